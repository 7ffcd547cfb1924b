/*
 * Stand-in for ControlExtension of Sony's SmartExtension library, which no registry serves: the
 * members that the extension calls. What the watch is to show goes to the host as a broadcast to
 * the host's package; the host's intents come back through ExtensionService as the callbacks.
 */
package com.sonyericsson.extras.liveware.extension.util.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ControlExtension {
    /** Intents from the host to the extension. */
    public static final String ACTION_RESUME = "control.resume";
    public static final String ACTION_PAUSE = "control.pause";
    public static final String ACTION_LIST_REQUEST_ITEM = "control.list_request_item";
    /** Broadcasts from the extension to the host. */
    public static final String ACTION_SHOW_LAYOUT = "control.show_layout";
    public static final String ACTION_LIST_COUNT = "control.list_count";
    public static final String ACTION_LIST_POSITION = "control.list_position";
    public static final String ACTION_LIST_ITEM = "control.list_item";
    /** Extras. */
    public static final String EXTRA_HOST_PACKAGE = "host_package";
    public static final String EXTRA_LAYOUT_REFERENCE = "layout_reference";
    public static final String EXTRA_DATA_XML_LAYOUT = "data_xml_layout";
    public static final String EXTRA_LAYOUT_DATA = "layout_data";
    public static final String EXTRA_LIST_COUNT = "list_count";
    public static final String EXTRA_LIST_ITEM_POSITION = "list_item_position";
    public static final String EXTRA_LIST_ITEM_ID = "list_item_id";

    protected final Context mContext;
    protected final String mHostAppPackageName;

    public ControlExtension(final Context context, final String hostAppPackageName) {
        mContext = context;
        mHostAppPackageName = hostAppPackageName;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onRequestListItem(final int layoutReference, final int listItemPosition) {
    }

    protected void showLayout(final int layoutId, final Bundle[] layoutData) {
        sendToHost(new Intent(ACTION_SHOW_LAYOUT).putExtra(EXTRA_DATA_XML_LAYOUT, layoutId)
                .putExtra(EXTRA_LAYOUT_DATA, layoutData));
    }

    protected void sendListCount(final int layoutReference, final int listCount) {
        sendToHost(new Intent(ACTION_LIST_COUNT).putExtra(EXTRA_LAYOUT_REFERENCE, layoutReference)
                .putExtra(EXTRA_LIST_COUNT, listCount));
    }

    protected void sendListPosition(final int layoutReference, final int listPosition) {
        sendToHost(new Intent(ACTION_LIST_POSITION).putExtra(EXTRA_LAYOUT_REFERENCE, layoutReference)
                .putExtra(EXTRA_LIST_ITEM_POSITION, listPosition));
    }

    protected void sendListItem(final ControlListItem item) {
        sendToHost(new Intent(ACTION_LIST_ITEM).putExtra(EXTRA_LAYOUT_REFERENCE, item.layoutReference)
                .putExtra(EXTRA_DATA_XML_LAYOUT, item.dataXmlLayout)
                .putExtra(EXTRA_LIST_ITEM_POSITION, item.listItemPosition)
                .putExtra(EXTRA_LIST_ITEM_ID, item.listItemId)
                .putExtra(EXTRA_LAYOUT_DATA, item.layoutData));
    }

    private void sendToHost(final Intent intent) {
        intent.setPackage(mHostAppPackageName);
        // In the SmartExtension library this broadcast also carries the extension's own package
        // name as an extra and is sent with the library's host-app permission. This stub only sets
        // the host package and sends it with no permission.
        mContext.sendBroadcast(intent);
    }
}
