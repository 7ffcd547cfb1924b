package org.cybemex.MyDarling.SmartWatch;

import android.net.Uri;

/**
 * This class is a container for all MyDarling providers constants
 */
public class MyDarlingSWConstants {   
    /**
     * Authorities of the MyDarling app's content providers. The main provider holds birthday and
     * anniversary in columns 2 and 3. Only MAIN and DAY get URIs here.
     */
    public static final String AUTHORITY_MAIN = "org.cybemex.MyDarlingDB";
    public static final String AUTHORITY_MSG = "org.cybemex.MyDarlingDB_MSG";
    public static final String AUTHORITY_PIC = "org.cybemex.MyDarlingDB_PIC";
    public static final String AUTHORITY_DAY = "org.cybemex.MyDarlingDB_DAY";
    public static final String AUTHORITY_DIARY = "org.cybemex.MyDarlingDB_DIARY";
    
    /**
     * The content:// style URL to main
     */
    public static final Uri MAIN_CONTENT_URI = Uri.parse("content://" + AUTHORITY_MAIN);
    /**
     * The content:// style URL to main_day
     */
    public static final Uri DAY_CONTENT_URI = Uri.parse("content://" + AUTHORITY_DAY);
    
}
