/*
 * Builds the control named by the class of an Intent's component, using reflection, and hands
 * every host callback it receives on to that one control. The built control gets this manager as
 * an argument, so it can reach back to it. The service makes one manager for each host package and
 * creates it before the first callback arrives, so the forwarding methods never see an unset
 * control.
 */
package org.cybemex.MyDarling.SmartWatch.controls;

import android.content.Context;
import android.content.Intent;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

/**
 * The control of one SmartWatch 2 host: makes the ManagedControlExtension that its Intent names
 * and passes the host's callbacks on to it.
 */
public class ControlManagerSmartWatch2 extends ControlExtension {
    private final ManagedControlExtension mCurrentControl;

    public ControlManagerSmartWatch2(final Context context, final String hostAppPackageName,
            final Intent intent) {
        super(context, hostAppPackageName);
        try {
            // The named class must have a public constructor taking (Context, String,
            // ControlManagerSmartWatch2, Intent), because getConstructor finds only public ones.
            // Its instance is cast to ManagedControlExtension. A class of any other type fails
            // with a ClassCastException, which the catch below does not handle.
            mCurrentControl = (ManagedControlExtension) Class
                    .forName(intent.getComponent().getClassName())
                    .getConstructor(Context.class, String.class, ControlManagerSmartWatch2.class,
                            Intent.class)
                    .newInstance(context, hostAppPackageName, this, intent);
        } catch (ReflectiveOperationException e) {
            // Covers a missing class or constructor and an exception thrown inside the
            // constructor. Rethrowing unchecked means the constructor either assigns the final
            // field or fails.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void onResume() {
        mCurrentControl.onResume();
    }

    @Override
    public void onPause() {
        mCurrentControl.onPause();
    }

    @Override
    public void onRequestListItem(final int layoutReference, final int listItemPosition) {
        mCurrentControl.onRequestListItem(layoutReference, listItemPosition);
    }
}
