/*
 * Immutable event pairing an int type with an optional string code. equals matches both fields and
 * treats two null codes as equal, and hashCode follows the same rule so equal events hash alike.
 */
package app.bus;

import kotlin.jvm.internal.Intrinsics;

public final class WeChatBus {

    public final int type;

    public final String code;

    public WeChatBus(int type, String code) {
        this.type = type;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WeChatBus)) return false;
        final WeChatBus other = (WeChatBus) o;
        if (this.type != other.type) return false;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Integer.hashCode(this.type);
        // Example: type 1 with a null code gives 0*31+1 = 1, then 1*31+0 = 31.
        result = result * 31 + (this.code == null ? 0 : this.code.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WeChatBus(type=" + type + ", code=" + code + ")";
    }

}
