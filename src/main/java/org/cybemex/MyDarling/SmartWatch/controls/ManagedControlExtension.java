/*
 * Base class for the controls that ControlManagerSmartWatch2 builds by reflection. A subclass
 * needs a public constructor with these four parameters that calls this one, and it keeps the
 * manager and the Intent that named its class.
 */
package org.cybemex.MyDarling.SmartWatch.controls;

import android.content.Context;
import android.content.Intent;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

/**
 * A control that a ControlManagerSmartWatch2 makes and passes the host's callbacks to.
 */
public abstract class ManagedControlExtension extends ControlExtension {
    protected final ControlManagerSmartWatch2 mControlManager;
    protected final Intent mIntent;

    public ManagedControlExtension(final Context context, final String hostAppPackageName,
            final ControlManagerSmartWatch2 controlManager, final Intent intent) {
        super(context, hostAppPackageName);
        mControlManager = controlManager;
        mIntent = intent;
    }
}
