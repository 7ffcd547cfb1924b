/*
 * Stand-in for the MyDarling phone app (package org.cybemex.MyDarling), another app whose data the
 * extension reads: its package, its MyDarlingSharedPref_READABLE preference, and one
 * ContentProvider on SQLite serving both authorities that the extension queries.
 */
package org.cybemex.MyDarling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import org.cybemex.MyDarling.SmartWatch.MyDarlingSWConstants;
import org.robolectric.Robolectric;

public class MyDarlingProvider extends ContentProvider {
    public static final String PACKAGE = "org.cybemex.MyDarling";

    private SQLiteOpenHelper mHelper;

    /** Installs the app with the lunar-birthday flag and sets up its providers. */
    public static void install(Application app, boolean lunar) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.dataDir = app.getDir(PACKAGE, 0).getPath();
        info.applicationInfo.targetSdkVersion = 18;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.createPackageContext(PACKAGE, 0)
                .getSharedPreferences("MyDarlingSharedPref_READABLE", Context.MODE_WORLD_READABLE)
                .edit().putBoolean("IsLunarBirthday", lunar).commit();
        Robolectric.setupContentProvider(MyDarlingProvider.class, MyDarlingSWConstants.AUTHORITY_MAIN);
        Robolectric.setupContentProvider(MyDarlingProvider.class, MyDarlingSWConstants.AUTHORITY_DAY);
    }

    @Override
    public boolean onCreate() {
        mHelper = new SQLiteOpenHelper(getContext(), "mydarling.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE main (_id INTEGER PRIMARY KEY, name TEXT,"
                        + " birthday INTEGER, anniversary INTEGER)");
                db.execSQL("CREATE TABLE day (_id INTEGER PRIMARY KEY, title TEXT, icon INTEGER,"
                        + " date INTEGER, memo TEXT, repeat TEXT, rev3 TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The main authority serves table main, the _DAY authority table day. */
    private static String table(Uri uri) {
        return uri.getAuthority().equals(MyDarlingSWConstants.AUTHORITY_DAY) ? "day" : "main";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return mHelper.getReadableDatabase().query(table(uri), projection, selection,
                selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri,
                mHelper.getWritableDatabase().insert(table(uri), null, values));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
