/*
 * Binder returned to local clients of PelveVikService, so that code in the same process can reach
 * the service object through getService.
 */
package net.pelvevik.android.core;

import android.os.Binder;

public final class PelveVikServiceBinder extends Binder {
    final PelveVikService service;

    public PelveVikServiceBinder(PelveVikService service) {
        this.service = service;
    }

    PelveVikService getService() {
        return service;
    }
}
