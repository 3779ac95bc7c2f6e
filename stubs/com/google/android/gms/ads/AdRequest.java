// Stand-in for Google Mobile Ads' AdRequest (not served here): carries nothing, since no ad is ever fetched.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
