package com.ixrirel.qbag.ui.view.progress;

/**
 * The error state of a page.
 */
public class ErrorView {

    /**
     * Told when the user asks to try again.
     */
    public interface ErrorRetryListener {
        void onRetry();
    }
}
