/*
 * Immutable holder for a month number and its content link reference, used as the month page's
 * arguments. The link must be non-null, while the int month takes any value, including zero or
 * negative.
 */
package de.sydatia.babyapp.ui.development.month;

import de.sydatia.babyapp.model.api.LinkReference;

abstract class $AutoValue_DevelopmentMonthFragment_Args extends DevelopmentMonthFragment.Args {

    private final int month;
    private final LinkReference monthReference;

    $AutoValue_DevelopmentMonthFragment_Args(
            int month,
            LinkReference monthReference) {
        this.month = month;
        if (monthReference == null) {
            throw new NullPointerException("Null monthReference");
        }
        this.monthReference = monthReference;
    }

    @Override
    int month() {
        return month;
    }

    @Override
    LinkReference monthReference() {
        return monthReference;
    }

    @Override
    public String toString() {
        return "Args{"
                + "month=" + month + ", "
                + "monthReference=" + monthReference
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DevelopmentMonthFragment.Args) {
            DevelopmentMonthFragment.Args that = (DevelopmentMonthFragment.Args) o;
            // Both parts must match, and the other side is read through its accessors, so any Args
            // implementation can compare equal.
            return (this.month == that.month())
                    && (this.monthReference.equals(that.monthReference()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Mixing starts from 1 and multiplies by 1000003 before each field. For month 3, 1000003
        // xor 3 gives 1000000, and the next multiply wraps around as int arithmetic allows.
        h ^= this.month;
        h *= 1000003;
        h ^= this.monthReference.hashCode();
        return h;
    }

}
