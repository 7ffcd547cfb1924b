/*
 * Stand-in for ExtensionService of Sony's SmartExtension library, which no registry serves: the
 * service base that turns each intent of a host into a callback of the control made for that host.
 */
package com.sonyericsson.extras.liveware.extension.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

import java.util.HashMap;

public abstract class ExtensionService extends Service {
    /** One control per host, made on the host's first intent and kept. */
    private final HashMap<String, ControlExtension> mControls = new HashMap<String, ControlExtension>();

    public abstract ControlExtension createControlExtension(String hostAppPackageName);

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        final String host = intent.getStringExtra(ControlExtension.EXTRA_HOST_PACKAGE);
        ControlExtension control = mControls.get(host);
        if (control == null) {
            control = createControlExtension(host);
            mControls.put(host, control);
        }
        final String action = intent.getAction();
        if (ControlExtension.ACTION_RESUME.equals(action)) {
            control.onResume();
        } else if (ControlExtension.ACTION_PAUSE.equals(action)) {
            control.onPause();
        } else if (ControlExtension.ACTION_LIST_REQUEST_ITEM.equals(action)) {
            control.onRequestListItem(
                    intent.getIntExtra(ControlExtension.EXTRA_LAYOUT_REFERENCE, -1),
                    intent.getIntExtra(ControlExtension.EXTRA_LIST_ITEM_POSITION, -1));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
