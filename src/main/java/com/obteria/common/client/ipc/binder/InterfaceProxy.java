/*
 * Client side of a binder interface: a subclass takes a request parcel from newParcel, already
 * stamped with the interface token, writes its arguments, then hands it to transactAndRead, which
 * makes the blocking call and returns the reply.
 */
package com.obteria.common.client.ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected InterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel newParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * The request parcel is always recycled, but the reply only on failure; on success the caller
     * owns it and must recycle it. readException rethrows any exception the remote side wrote into
     * the reply.
     */
    protected final Parcel transactAndRead(int method, Parcel parcel) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            remote.transact(method, parcel, out, 0);
            out.readException();
        }
        catch(RuntimeException | RemoteException e) {
            out.recycle();
            throw e;
        }
        finally {
            parcel.recycle();
        }
        return out;
    }

}
