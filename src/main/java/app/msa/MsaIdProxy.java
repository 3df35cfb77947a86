/*
 * Calls a remote MsaIdInterface through an IBinder, one Binder transaction per query. Each method
 * writes the interface token into a request Parcel, transacts a fixed code, reads back any
 * exception the service reported, then reads a boolean or string result. Both Parcels are recycled
 * in finally whatever the outcome. A RemoteException is printed and turned into false or an empty
 * string.
 */
package app.msa;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MsaIdProxy implements MsaIdInterface {
    public final IBinder remote;
    public MsaIdProxy(IBinder remote) { this.remote = remote; }

    public final boolean isSupported() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
            // Codes sent here are 1, 2, 3 and 5; no method sends code 4.
            this.remote.transact(MsaIdBinderStub.TRANSACTION_NONE+1, data, reply, 0);
            reply.readException();
            // The boolean travels as an int, and any non-zero value means true.
            return reply.readInt() != 0;
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return false;
    }

    public final boolean isLimitEnabled() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
            this.remote.transact(MsaIdBinderStub.TRANSACTION_NONE+2, data, reply, 0);
            // readException throws if the service wrote an exception into the reply; only
            // RemoteException is caught, and the finally block still recycles both Parcels.
            reply.readException();
            return reply.readInt() != 0;
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return false;
    }

    public final String getOAID() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
            this.remote.transact(MsaIdBinderStub.TRANSACTION_NONE+3, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A failed transaction yields an empty string rather than null.
        return "";
    }


    public final String getVAID() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
            this.remote.transact(MsaIdBinderStub.TRANSACTION_NONE+5, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return "";
    }

    @Override public final IBinder asBinder() { return this.remote; }
}
