/*
 * Server side of a binder interface: it registers itself under the descriptor, checks the
 * interface token on incoming calls and passes them to onCustomTransact, which subclasses override
 * to read arguments and write replies.
 */
package com.obteria.common.client.ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {

    protected InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to 0xffffff are app-defined calls, so the caller's token must match; larger
        // codes are system calls Binder answers itself, and only the ones it rejects fall through.
        if(code <= 0xffffff) {
            data.enforceInterface(getInterfaceDescriptor());
        }
        else {
            if(super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        return onCustomTransact(code, data, reply, flags);
    }

    /**
     * Returning false reports the code as unknown to the caller.
     */
    protected boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

}
