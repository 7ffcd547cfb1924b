package org.cybemex.MyDarling.SmartWatch;

/**
 * One row of the watch list: title, date in millis, icon resource and the text shown below the
 * title.
 */
public class Dday {
    private String mTitle;
    private long mDate;
    private int mIcon;
    private String mContents;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDate(long date) {
        mDate = date;
    }

    public int getIcon() {
        return mIcon;
    }

    public void setIcon(int icon) {
        mIcon = icon;
    }

    public String getContents() {
        return mContents;
    }

    public void setContents(String contents) {
        mContents = contents;
    }
}
