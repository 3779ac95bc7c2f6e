// Stand-in for ExoPlayer 2's HttpDataSource (not served here): only its RequestProperties, the extra
// headers sent with each media request.
package com.google.android.exoplayer2.upstream;

import java.util.LinkedHashMap;
import java.util.Map;

public interface HttpDataSource {

    /**
     * Only set is public here, while ExoPlayer's class also offers remove and clear.
     */
    final class RequestProperties {

        private final Map<String, String> headers = new LinkedHashMap<>();

        public synchronized void set(String name, String value) {
            headers.put(name, value);
        }

        synchronized Map<String, String> snapshot() {
            return new LinkedHashMap<>(headers);
        }
    }
}
