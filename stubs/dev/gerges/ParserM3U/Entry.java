// Stand-in for the ParserM3U library's Entry (not served here): one playlist channel. The app reads it
// only through Gson, so the field names are its contract; a missing logo is "".
package dev.gerges.ParserM3U;

public class Entry {

    public final String channelName;
    public final String channelUri;
    public final String tvgLogo;

    Entry(String channelName, String channelUri, String tvgLogo) {
        this.channelName = channelName;
        this.channelUri = channelUri;
        this.tvgLogo = tvgLogo;
    }
}
