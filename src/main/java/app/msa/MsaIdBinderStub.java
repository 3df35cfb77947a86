/*
 * Binder base for MsaIdInterface; proxy transaction codes are offsets from its zero constant.
 */
package app.msa;

import android.os.Binder;

public abstract class MsaIdBinderStub extends Binder implements MsaIdInterface {
    public static final int TRANSACTION_NONE = 0x00000000;

}
