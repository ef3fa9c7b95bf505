// Stands in for Fragmentation's Fragmentation: the installed settings.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {

    private static volatile Fragmentation installed;

    final int stackViewMode;
    final boolean debug;
    final ExceptionHandler handler;

    private Fragmentation(FragmentationBuilder builder) {
        stackViewMode = builder.stackViewMode;
        debug = builder.debug;
        handler = builder.handler;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    static Fragmentation getDefault() {
        if (installed == null) {
            new FragmentationBuilder().install();
        }
        return installed;
    }

    /**
     * A fragment transaction after the activity saved its state: thrown in debug mode, otherwise
     * handed to the exception handler (if any) and carried out anyway.
     */
    void onTransactionAfterSaveState(String action) {
        IllegalStateException e = new IllegalStateException(action + " after onSaveInstanceState");
        if (debug) {
            throw e;
        }
        if (handler != null) {
            handler.onException(e);
        }
    }

    public static class FragmentationBuilder {
        private int stackViewMode;
        private boolean debug;
        private ExceptionHandler handler;

        /** The stack view is a debugging aid and is not drawn here. */
        public FragmentationBuilder stackViewMode(int mode) {
            stackViewMode = mode;
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            installed = new Fragmentation(this);
            return installed;
        }
    }
}
