package app.settings;

import functions.Function1;

/**
 * A spec's default enabledIf (kind 4): always enabled. Equal by kind, so equal specs compare equal.
 */
public final class AlwaysEnabled implements Function1 {
    public final int kind;

    public AlwaysEnabled(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object settings) {
        return Boolean.TRUE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlwaysEnabled lambda && lambda.kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
