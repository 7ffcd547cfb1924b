/*
 * Stand-in for the host: Sony's phone app and the SmartWatch 2. Run under Robolectric by the
 * README's start command, it installs the MyDarling stand-in with the rows of an input file (or
 * leaves it uninstalled for -Dinput=none), sends the host's intents to the extension's receiver,
 * runs the service that the receiver starts, inflates the extension's layouts with what it
 * broadcasts back and prints the watch screen.
 */
package watchhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.cybemex.MyDarling.MyDarlingProvider;
import org.cybemex.MyDarling.SmartWatch.MyDarlingSWConstants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WatchHost {
    public static final String PACKAGE = "host.smartwatch2";

    private final Application mApp = RuntimeEnvironment.getApplication();
    private Service mService;
    private int mStartId;

    @Test
    public void start() throws Exception {
        String input = System.getProperty("input", "stubs/sample.txt");
        if (!input.equals("none")) {
            install(Files.readAllLines(Paths.get(input)));
        }
        for (String line : show()) {
            System.out.println(line);
        }
    }

    /**
     * Installs the MyDarling stand-in with the rows of the input lines: "main BIRTHDAY ANNIVERSARY",
     * "lunar true", "loveday DATE ICON REPEAT REV3 TITLE"; dates are yyyy-MM-dd.
     */
    public void install(List<String> lines) throws Exception {
        MyDarlingProvider.install(mApp, lines.contains("lunar true"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        for (String line : lines) {
            String[] f = line.split(" ", 6);
            ContentValues values = new ContentValues();
            if (f[0].equals("main")) {
                values.put("birthday", format.parse(f[1] + " 12:12:12.000").getTime());
                values.put("anniversary", format.parse(f[2] + " 12:12:12.000").getTime());
                mApp.getContentResolver().insert(MyDarlingSWConstants.MAIN_CONTENT_URI, values);
            } else if (f[0].equals("loveday")) {
                values.put("date", format.parse(f[1] + " 12:12:12.000").getTime());
                values.put("icon", Integer.parseInt(f[2]));
                values.put("repeat", f[3]);
                values.put("rev3", f[4]);
                values.put("title", f[5]);
                mApp.getContentResolver().insert(MyDarlingSWConstants.DAY_CONTENT_URI, values);
            }
        }
    }

    /** Resumes the extension, asks for each list item and returns the screen, a line a row. */
    public List<String> show() throws Exception {
        send(new Intent(ControlExtension.ACTION_RESUME));
        List<String> screen = new ArrayList<String>();
        int layout = received(ControlExtension.ACTION_SHOW_LAYOUT)
                .getIntExtra(ControlExtension.EXTRA_DATA_XML_LAYOUT, 0);
        View view = LayoutInflater.from(mApp).inflate(layout, null);
        screen.add(mApp.getResources().getResourceEntryName(layout)
                + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
        Intent count = received(ControlExtension.ACTION_LIST_COUNT);
        for (int i = 0; count != null && i < count.getIntExtra(ControlExtension.EXTRA_LIST_COUNT, 0); i++) {
            send(new Intent(ControlExtension.ACTION_LIST_REQUEST_ITEM)
                    .putExtra(ControlExtension.EXTRA_LAYOUT_REFERENCE,
                            count.getIntExtra(ControlExtension.EXTRA_LAYOUT_REFERENCE, -1))
                    .putExtra(ControlExtension.EXTRA_LIST_ITEM_POSITION, i));
            Intent item = received(ControlExtension.ACTION_LIST_ITEM);
            View row = LayoutInflater.from(mApp)
                    .inflate(item.getIntExtra(ControlExtension.EXTRA_DATA_XML_LAYOUT, 0), null);
            StringBuilder line = new StringBuilder();
            for (Parcelable parcelable : item.getParcelableArrayExtra(ControlExtension.EXTRA_LAYOUT_DATA)) {
                Bundle data = (Bundle) parcelable;
                View target = row.findViewById(data.getInt(ControlExtension.EXTRA_LAYOUT_REFERENCE));
                if (target instanceof ImageView) {
                    Uri uri = Uri.parse(data.getString("data_uri"));
                    ((ImageView) target).setImageURI(uri);
                    line.append(mApp.getResources()
                            .getResourceEntryName(Integer.parseInt(uri.getLastPathSegment())));
                } else {
                    ((TextView) target).setText(data.getString("text_from_extension"));
                    line.append(" | ").append(((TextView) target).getText());
                }
            }
            screen.add(line.toString());
        }
        return screen;
    }

    /** Sends a host intent to the extension and runs the service that its receiver starts. */
    private void send(Intent intent) throws Exception {
        mApp.sendBroadcast(intent.putExtra(ControlExtension.EXTRA_HOST_PACKAGE, PACKAGE)
                .setPackage(mApp.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(mApp).getNextStartedService();
        if (mService == null) {
            mService = Robolectric.buildService(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Service.class), started).create().get();
        }
        mService.onStartCommand(started, 0, ++mStartId);
    }

    /** The newest broadcast of the action that reached the host's package. */
    private Intent received(String action) {
        List<Intent> sent = shadowOf(mApp).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction()) && PACKAGE.equals(sent.get(i).getPackage())) {
                return sent.get(i);
            }
        }
        return null;
    }
}
