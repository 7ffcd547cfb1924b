/*
 * Shows the D-day entries built by MyDarlingSWCommon as a list on the watch. Each resume clears
 * the list and refills it, with the birthday and anniversary entries first and then the
 * day-provider entries. If the MyDarling app is not installed, it shows a warning layout instead.
 * After the list count is sent, the host asks for rows one at a time through onRequestListItem,
 * and each row is built from the list entry at that position.
 */
package org.cybemex.MyDarling.SmartWatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.control.ControlListItem;

import java.util.ArrayList;

import org.cybemex.MyDarling.SmartWatch.controls.ControlManagerSmartWatch2;
import org.cybemex.MyDarling.SmartWatch.controls.ManagedControlExtension;

/**
 * Shows the D-day list on the watch
 */
public class MyDarlingSWWatchList extends ManagedControlExtension {
    
    private Context mContext = null;
    /**
     * Rebuilt on every resume; its indexes are the list positions sent to the host, so it must not
     * change between sending the count and serving rows.
     */
    private ArrayList<Dday> mDdayList;

    public MyDarlingSWWatchList(final Context context, final String hostAppPackageName,
            final ControlManagerSmartWatch2 controlManager, final Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);
        
        mContext = context;
        mDdayList = new ArrayList<Dday>();
    }

    @Override
    public void onResume() {
    	boolean bInstalled = MyDarlingSWCommon.checkInstalled(mContext, "org.cybemex.MyDarling");
        
        mDdayList.clear();
        
    	if ( bInstalled == false ) {
    		showLayout(R.layout.warning, null);
    	} else {
    		MyDarlingSWCommon.receiveDdaydata(mContext, mDdayList);
    		MyDarlingSWCommon.receiveLovedaydata(mContext, mDdayList);
    		
	        if (mDdayList.size() <= 0) {
	        	showLayout(R.layout.warning2, null);
	        } else {
	        	showLayout(R.layout.watch_list, null);
	        	// The count sent here bounds the positions the host will request in
	        	// onRequestListItem.
	        	sendListCount(R.id.listView, mDdayList.size());
	        	sendListPosition(R.id.listView, 0);
	        }
    	}
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onRequestListItem(final int layoutReference, final int listItemPosition) {
        // Only handle listViews
        if (layoutReference == -1 || listItemPosition == -1) {
            return;
        }

        // Verify that requested layout view is the list
        if (layoutReference == R.id.listView) {
            final ControlListItem item = createControlListItem(listItemPosition);
            if (item != null) {
                sendListItem(item);
            }
        }
    }
    
    protected ControlListItem createControlListItem(final int position) {
        ControlListItem item = new ControlListItem();

        item.layoutReference = R.id.listView;
        item.dataXmlLayout = R.layout.watch_listitem;
        item.listItemPosition = position;
        // Also store the position and use it as listItemId
        item.listItemId = position;
        
        // The position is used directly as an index, matching the count sent in onResume.
        Dday dday = mDdayList.get(position);
        

        // Fill layout
        // Thumbnail
        Bundle thumbnailData = new Bundle();
        // Each bundle targets one view of watch_listitem by layout_reference; the icon resource is
        // passed as a URI string.
        thumbnailData.putInt("layout_reference",
                R.id.thumbnail);
        thumbnailData.putString("data_uri",
                ExtensionUtils.getUriString(mContext, dday.getIcon()));

        // Header
        Bundle headerData = new Bundle();
        headerData.putInt("layout_reference", R.id.title);
        headerData.putString("text_from_extension", dday.getTitle());

        // Body
        Bundle body = new Bundle();
        body.putInt("layout_reference", R.id.body);
        body.putString("text_from_extension", dday.getContents());
        

        item.layoutData = new Bundle[3];
        item.layoutData[0] = thumbnailData;
        item.layoutData[1] = headerData;
        item.layoutData[2] = body;

        return item;
    }
}
