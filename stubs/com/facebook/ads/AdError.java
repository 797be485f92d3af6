// Stand-in for the Audience Network ad SDK, which is not served: the members this app calls,
// with no ad service behind them.
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
