/*
 * Stand-in for ExtensionUtils of Sony's SmartExtension library, which no registry serves: only the
 * member that the extension calls.
 */
package com.sonyericsson.extras.liveware.extension.util;

import android.content.ContentResolver;
import android.content.Context;

public class ExtensionUtils {
    /**
     * Returns the android.resource URI of one of the extension's own resources, which the host
     * loads to show it.
     */
    public static String getUriString(final Context context, final int resourceId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/"
                + resourceId;
    }
}
