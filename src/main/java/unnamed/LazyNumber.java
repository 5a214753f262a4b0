/*
 * Number backed by its original decimal string and parsed anew on every conversion. Equality and
 * hashing use the string, so "1" and "1.0" are not equal.
 */
package unnamed;

import java.math.BigDecimal;

public final class LazyNumber extends Number {

    private final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyNumber)) {
            return false;
        }
        LazyNumber other = (LazyNumber) obj;
        return this.value == other.value || this.value.equals(other.value);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException e2) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        // Values outside the long range or with a fraction fall back to BigDecimal, whose
        // longValue keeps only the low 64 bits of the integer part.
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException e) {
            return new BigDecimal(this.value).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
