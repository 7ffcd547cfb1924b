/*
 * Stand-in for ControlListItem of Sony's SmartExtension library, which no registry serves: the
 * fields that the extension sets.
 */
package com.sonyericsson.extras.liveware.extension.util.control;

import android.os.Bundle;

public class ControlListItem {
    /** Id of the list view in the shown layout that the item belongs to. */
    public int layoutReference;
    /** Layout of the item. */
    public int dataXmlLayout;
    public int listItemPosition;
    public int listItemId;
    /** One bundle per view of the item layout, each naming its view by layout_reference. */
    public Bundle[] layoutData;
}
