package org.cybemex.MyDarling.SmartWatch;

import android.content.Intent;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

import org.cybemex.MyDarling.SmartWatch.controls.ControlManagerSmartWatch2;

/**
 * Receives the host's intents from MyDarlingSWReceiver and hands them to the control made for
 * that host, which shows MyDarlingSWWatchList.
 */
public class MyDarlingSWService extends ExtensionService {
    @Override
    public ControlExtension createControlExtension(String hostAppPackageName) {
        return new ControlManagerSmartWatch2(this, hostAppPackageName,
                new Intent(this, MyDarlingSWWatchList.class));
    }
}
