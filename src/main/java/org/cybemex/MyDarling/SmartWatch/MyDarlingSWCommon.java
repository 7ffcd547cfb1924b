/*
 * Builds the rows of a D-day list from data held by the separate MyDarling app. receiveDdaydata
 * reads one row from the main provider and adds birthday, days-together and anniversary-year
 * entries. receiveLovedaydata adds one entry per row of the day provider, showing upcoming dates
 * as "D-n" and past ones as "D+n". Both append to the caller's list without clearing it, so the
 * caller decides the order and resets the list. Day counts are taken against today normalised to
 * 12:12:12.000 local time, and checkInstalled and checkLunar report whether the other app is
 * present and whether its world-readable lunar-birthday preference is set.
 */
package org.cybemex.MyDarling.SmartWatch;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Calendar;

public class MyDarlingSWCommon {
	/**
	 * Returns false when getPackageInfo throws for any reason, not only when the package is
	 * absent.
	 */
	public static boolean checkInstalled(Context context, String pkgName) {
		boolean bInstalled = true;
		try {
			context.getPackageManager().getPackageInfo(pkgName, 0);
		} catch (Exception e1) {
			bInstalled = false;
			e1.printStackTrace();
		}
		
		return bInstalled;
	}
	
	/**
	 * Reads the IsLunarBirthday flag from the MyDarling app's shared preferences through a context
	 * created for that package; if that package cannot be found, the result is false.
	 */
	public static boolean checkLunar(Context context) {
		Context MyDarlingContext = null;
		
		try {
			MyDarlingContext = context.createPackageContext("org.cybemex.MyDarling", 0);
	    } catch (PackageManager.NameNotFoundException e) {
	    	e.printStackTrace();
	    }
	    
		boolean isLunar = false;
		
		if ( MyDarlingContext != null ) {
			isLunar = MyDarlingContext.getSharedPreferences("MyDarlingSharedPref_READABLE",
					Context.MODE_WORLD_READABLE).getBoolean("IsLunarBirthday", false);
		}
		
		return isLunar;
	}
	
	/**
	 * Runs two queries on the day provider: rows with rev3 "1" sorted by date ascending, then rows
	 * with rev3 "2" sorted by date descending. It appends one Dday per kept row in that order.
	 * Column 1 is the title, 2 the icon number, 3 the date in milliseconds and 5 the repeat type.
	 */
	public static void receiveLovedaydata(Context context, ArrayList<Dday> ddaylist) {
		Cursor c = context.getContentResolver().query(MyDarlingSWConstants.DAY_CONTENT_URI,
				null, "rev3=?", new String[] { "1" }, 
				"date asc");
		
		if (c != null) {
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {
					Calendar today = Calendar.getInstance();
					today.set(Calendar.HOUR_OF_DAY, 12);
					today.set(Calendar.MINUTE, 12);
					today.set(Calendar.SECOND, 12);
					today.set(Calendar.MILLISECOND, 0);
					Calendar cal = Calendar.getInstance();
					cal.setTimeInMillis(c.getLong(3));
					// Type "3" rows repeat yearly, so their date is moved into the current year
					// before comparing.
					if (c.getString(5).equals("3")) {
						cal.set(Calendar.YEAR, today.get(Calendar.YEAR));
					}
					cal.set(Calendar.HOUR_OF_DAY, 12);
					long timeofcal = cal.getTimeInMillis();
					long timeoftoday = today.getTimeInMillis();
					// A date already passed is rolled to next year for yearly rows; other past
					// rows are skipped, and continue inside this do-while still advances the
					// cursor through the loop condition.
					if (timeoftoday > timeofcal) {
						if (c.getString(5).equals("3")) {
							cal.set(Calendar.HOUR_OF_DAY, 12);
							if (timeoftoday > cal.getTimeInMillis()) {
								cal.set(Calendar.YEAR, today.get(Calendar.YEAR)+1);
							}
							timeofcal = cal.getTimeInMillis();
						}
						else {
							continue;
						}
					}
					
					// Integer division truncates to whole days: a date 3 days ahead with a stored
					// time of 12:30 gives 3 days and 18 minutes, so diff is 3 and the text is
					// "D-3".
					long diff = (timeofcal - timeoftoday) / (1000 * 60 * 60 * 24);
					Dday dday = new Dday();
					dday.setTitle(c.getString(1));
					dday.setDate(c.getLong(3));
					dday.setIcon(R.drawable.main_bir);
					
					Long imageNum = c.getLong(2);
					// Icon numbers 1 to 5 pick their own icon; any other value falls back to the
					// first.
					switch ( imageNum.intValue() ) {
					case  1  :  dday.setIcon(R.drawable.loveday_icon1_on);      break;
					case  2  :  dday.setIcon(R.drawable.loveday_icon2_on);      break;
					case  3  :  dday.setIcon(R.drawable.loveday_icon3_on);      break;
					case  4  :  dday.setIcon(R.drawable.loveday_icon4_on);      break;
					case  5  :  dday.setIcon(R.drawable.loveday_icon5_on);      break;
					default  :  dday.setIcon(R.drawable.loveday_icon1_on);      break;
					}
					
					if ( diff == 0 ) {
						dday.setContents("D-day");
					} else {
						dday.setContents("D-" + diff);
					}
					
					ddaylist.add(dday);
				} while (c.moveToNext());
			}
		}
		
		if (c != null) {
			c.close();
		}
		
		c = context.getContentResolver().query(MyDarlingSWConstants.DAY_CONTENT_URI,
				null, "rev3=?", new String[] { "2" },
				"date desc");
		
		if (c != null) {
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {
					Calendar today = Calendar.getInstance();
					today.set(Calendar.HOUR_OF_DAY, 12);
					today.set(Calendar.MINUTE, 12);
					today.set(Calendar.SECOND, 12);
					today.set(Calendar.MILLISECOND, 0);
					Calendar cal = Calendar.getInstance();
					cal.setTimeInMillis(c.getLong(3));
					cal.set(Calendar.HOUR_OF_DAY, 12);
					
					// Elapsed days are counted from the stored timestamp and rounded to nearest by
					// adding 0.5: a date 10 days ago at 12:00 against today 12:12:12 gives about
					// 10.008 + 0.5, so diff is 10 and the text is "D+10".
					long totalinMills = today.getTimeInMillis() - c.getLong(3);
					long diff = (int) (totalinMills / (double)(1000*60*60*24) + 0.5);
					
					Dday dday = new Dday();
					
					dday.setTitle(c.getString(1));
					dday.setDate(c.getLong(3));
					dday.setIcon(R.drawable.main_bir);
					
					Long imageNum = c.getLong(2);
					switch ( imageNum.intValue() ) {
					case  1  :  dday.setIcon(R.drawable.loveday_icon1_on);      break;
					case  2  :  dday.setIcon(R.drawable.loveday_icon2_on);      break;
					case  3  :  dday.setIcon(R.drawable.loveday_icon3_on);      break;
					case  4  :  dday.setIcon(R.drawable.loveday_icon4_on);      break;
					case  5  :  dday.setIcon(R.drawable.loveday_icon5_on);      break;
					default  :  dday.setIcon(R.drawable.loveday_icon1_on);      break;
					}
					
					if ( diff == 0 ) {
						dday.setContents("D-day");
					} else {
						dday.setContents("D+" + diff);
					}
					
					ddaylist.add(dday);
				} while (c.moveToNext());
			}
		}
		
		if (c != null) {
			c.close();
		}
	}
	
	/**
	 * Appends three entries: the next birthday countdown, days since the anniversary, and the
	 * anniversary year count with its countdown. A date missing from the main provider keeps the
	 * value -1, and its entries show the calerrors text. Whenever this returns normally, all three
	 * have been added.
	 */
	public static void receiveDdaydata(Context context, ArrayList<Dday> ddaylist) {
		boolean isLunar = MyDarlingSWCommon.checkLunar(context);
		long birthdayVal = -1;
		long anniversaryVal = -1;
		
		Cursor c = context.getContentResolver().query(MyDarlingSWConstants.MAIN_CONTENT_URI, null, null, null, null);
		if (c != null) {
	        try {
	        	// Only the first row is read; column 2 is the birthday and column 3 the
	        	// anniversary, both in milliseconds.
	        	if (c.moveToFirst()) {
	        		birthdayVal = c.getLong(2);
	        		anniversaryVal = c.getLong(3);
	        	}
	        } catch (Throwable e) {
	        	c.close();
	        	throw e;
	        }
		}
		
		if (c != null) {
			c.close();
		}
		
		// today is shared with the anniversary part below, which normalises it again because this
		// birthday branch may not run.
		Calendar today = Calendar.getInstance();
		//Set "D-?" Instance
		Dday dday = new Dday();
		dday.setTitle(context.getString(R.string.birthdayongoing_title));
		dday.setDate(birthdayVal);
		dday.setIcon(R.drawable.main_bir);
		
		if ( birthdayVal == -1 ) {
			dday.setContents(context.getString(R.string.calerrors));
		} else {
			today.set(Calendar.HOUR_OF_DAY, 12);
			today.set(Calendar.MINUTE, 12);
			today.set(Calendar.SECOND, 12);
			today.set(Calendar.MILLISECOND, 0);
			Calendar cal = Calendar.getInstance();
	        cal.setTimeInMillis(birthdayVal);
	        // The birthday is placed in the current year first.
	        cal.set(Calendar.YEAR, today.get(Calendar.YEAR));
			// For a lunar birthday the stored month and day are read as a lunar date in that year
			// and converted to its solar date; get(1) is 1-based, hence the minus one.
			if ( isLunar ) {
				LunarSolarConverter lunar = new LunarSolarConverter();
				long cnt = lunar.countLunarDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
						cal.get(Calendar.DAY_OF_MONTH), lunar.checkYunYear(cal.get(Calendar.YEAR)));
				lunar.countToDateForSolar(cnt);
				cal.set(Calendar.YEAR, lunar.get(0));
				cal.set(Calendar.MONTH, lunar.get(1) - 1);
				cal.set(Calendar.DAY_OF_MONTH, lunar.get(2));
				cal.set(Calendar.HOUR_OF_DAY, 12);
			}
			long timeofcal = cal.getTimeInMillis();
			long timeoftoday = today.getTimeInMillis();
			
			// A birthday already past this year moves to next year, and a lunar one is converted
			// again from the lunar date for that year, since its solar date differs from year to
			// year.
			if (timeoftoday > timeofcal) {
				cal.set(Calendar.YEAR, today.get(Calendar.YEAR));
				cal.set(Calendar.HOUR_OF_DAY, 12);
				if (timeoftoday > cal.getTimeInMillis()) {
					cal.set(Calendar.YEAR, today.get(Calendar.YEAR)+1);
					if ( isLunar ) {
				        cal.setTimeInMillis(birthdayVal);
						cal.set(Calendar.YEAR, today.get(Calendar.YEAR)+1);
						LunarSolarConverter lunar = new LunarSolarConverter();
						long cnt = lunar.countLunarDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
								cal.get(Calendar.DAY_OF_MONTH), lunar.checkYunYear(cal.get(Calendar.YEAR)));
						lunar.countToDateForSolar(cnt);
						cal.set(Calendar.YEAR, lunar.get(0));
						cal.set(Calendar.MONTH, lunar.get(1) - 1);
						cal.set(Calendar.DAY_OF_MONTH, lunar.get(2));
						cal.set(Calendar.HOUR_OF_DAY, 12);
					}
				}
				timeofcal = cal.getTimeInMillis();
			}
			
			// Truncated to whole days; 0 means the birthday falls within the coming day and shows
			// the todaybirthday text.
			long diff = (timeofcal - timeoftoday) / (1000 * 60 * 60 * 24);
			if ( diff == 0 ) {
				dday.setContents(context.getString(R.string.todaybirthday));
			} else {
				dday.setContents(diff + context.getString(R.string.daysbefore));
			}
		}
		
		ddaylist.add(dday);
		
		Dday dday2 = new Dday();
		dday2.setTitle(context.getString(R.string.anni_after));
		dday2.setDate(anniversaryVal);
		dday2.setIcon(R.drawable.main_ann);
		
		Dday dday3 = new Dday();
		dday3.setTitle(context.getString(R.string.yearscount));
		dday3.setDate(anniversaryVal);
		dday3.setIcon(R.drawable.main_annth);
		
		if ( anniversaryVal == -1 ) {
			dday2.setContents(context.getString(R.string.calerrors));
			dday3.setContents(context.getString(R.string.calerrors));
		} else {		
			today.set(Calendar.HOUR_OF_DAY, 12);
			today.set(Calendar.MINUTE, 12);
			today.set(Calendar.SECOND, 12);
			today.set(Calendar.MILLISECOND, 0);
			
			long totalinMills = today.getTimeInMillis() - anniversaryVal;
			
			// Adding 1.5 counts the anniversary day itself as day 1: an anniversary yesterday at
			// 12:00 against today 12:12:12 gives about 1.008 + 1.5, truncated to 2.
			int diff = (int) (totalinMills / (double)(1000*60*60*24) + 1.5);
			
			// Day 1 means the anniversary is today, so both entries show firstmet and are added
			// before returning early, skipping the year count.
			if (diff == 1) {
				dday2.setContents(context.getString(R.string.firstmet));
				dday3.setContents(context.getString(R.string.firstmet));
				
				ddaylist.add(dday2);
				ddaylist.add(dday3);
				return;
			} else if ( diff > 1 ) {
				dday2.setContents(diff+context.getString(R.string.days));
			} else {
				// A value below 1 comes from an anniversary date still ahead; the year count below
				// is still computed.
				dday2.setContents(context.getString(R.string.calerrors));
			}
			
			Calendar cal = Calendar.getInstance();
	        cal.setTimeInMillis(anniversaryVal);
	        long timeofcal = cal.getTimeInMillis();
			long timeoftoday = today.getTimeInMillis();
			
			// Years are counted by calendar year alone, then raised by one if this year's
			// anniversary has passed, so the count names the next anniversary being counted down
			// to: a start in year Y-2 with this year's date already passed gives 3.
			int yearcount = today.get(Calendar.YEAR) - cal.get(Calendar.YEAR);
			// A start year after the current year cannot give a count, so dday3 shows calerrors
			// and both entries are added before returning.
			if ( yearcount < 0 ) {
				dday3.setContents(context.getString(R.string.calerrors));
				ddaylist.add(dday2);
				ddaylist.add(dday3);
				return;
			} else {
				if (timeoftoday > timeofcal) {
					cal.set(Calendar.YEAR, today.get(Calendar.YEAR));
					cal.set(Calendar.HOUR_OF_DAY, 12);
					if (timeoftoday > cal.getTimeInMillis()) {
						cal.set(Calendar.YEAR, today.get(Calendar.YEAR)+1);
						yearcount++;
					}
					timeofcal = cal.getTimeInMillis();
				}
		        
		        // Truncated days until that next anniversary; 0 shows the todayis form with the
		        // count instead of a countdown.
		        long diff2 = (timeofcal - timeoftoday) / (1000 * 60 * 60 * 24);
		        
		        if ( diff2 == 0 ) {
		        	dday3.setContents(context.getString(R.string.todayis)+yearcount+context.getString(R.string.yearscount));
				} else {
					dday3.setContents(yearcount+context.getString(R.string.yearscount)+diff2+context.getString(R.string.beforeday));
				}
			}
		}
		
		ddaylist.add(dday2);
		ddaylist.add(dday3);
	}
}
