// Stands in for Fragmentation's Fragmentation (short name b): the installed settings.
package me.yokeyword.fragmentation;

public class b {

    private static volatile b installed;

    final int stackViewMode;
    final boolean debug;
    final me.yokeyword.fragmentation.h.a_2 handler;

    private b(a_2 builder) {
        stackViewMode = builder.stackViewMode;
        debug = builder.debug;
        handler = builder.handler;
    }

    /** builder */
    public static a_2 a() {
        return new a_2();
    }

    static b getDefault() {
        if (installed == null) {
            new a_2().f();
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
            handler.a(e);
        }
    }

    /** FragmentationBuilder */
    public static class a_2 {
        private int stackViewMode;
        private boolean debug;
        private me.yokeyword.fragmentation.h.a_2 handler;

        /** stackViewMode (the stack view is a debugging aid and is not drawn here) */
        public a_2 g(int mode) {
            stackViewMode = mode;
            return this;
        }

        /** debug */
        public a_2 d(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** handleException */
        public a_2 e(me.yokeyword.fragmentation.h.a_2 handler) {
            this.handler = handler;
            return this;
        }

        /** install */
        public b f() {
            installed = new b(this);
            return installed;
        }
    }
}
