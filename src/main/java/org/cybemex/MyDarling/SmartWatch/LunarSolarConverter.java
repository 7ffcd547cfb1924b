package org.cybemex.MyDarling.SmartWatch;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Converts a date of the Korean lunisolar calendar into a solar date, for the lunar years 1900 to
 * 2050. Days are counted from lunar 1900-01-01, which is solar 1900-01-31.
 */
public class LunarSolarConverter {
    /**
     * One entry per lunar year from 1900: bits 0-3 the leap (yun) month, 0 for none; bit 3 + m set
     * when month m has 30 days, else 29; bit 16 set when the leap month has 30 days.
     */
    private static final int[] YEARS = {
        0x0bd28, 0x07520, 0x0ea50, 0x0b2a5, 0x064b0, 0x0a9b0, 0x1aa64, 0x056a0, 0x0b590, 0x0baa2,
        0x07520, 0x0da56, 0x0b250, 0x0a4b0, 0x095b5, 0x0aad0, 0x056a0, 0x05b52, 0x0ba90, 0x0dd27,
        0x0d920, 0x0d250, 0x0d2d5, 0x09560, 0x02b50, 0x0add4, 0x06d40, 0x0da90, 0x0eca2, 0x0e920,
        0x06a66, 0x05270, 0x0a570, 0x19565, 0x0ada0, 0x06d40, 0x17513, 0x07490, 0x1b137, 0x0a930,
        0x052b0, 0x151b6, 0x096d0, 0x0b6a0, 0x1da44, 0x0ba40, 0x0b490, 0x0d4b2, 0x0a950, 0x0aab7,
        0x052d0, 0x0aad0, 0x1aaa5, 0x0db20, 0x0da40, 0x1ea13, 0x0d4a0, 0x0d958, 0x0a960, 0x05560,
        0x05756, 0x0ad50, 0x06d20, 0x07554, 0x0ea50, 0x0e4a0, 0x064e3, 0x0a9b0, 0x0ad67, 0x056a0,
        0x0b590, 0x0bb25, 0x07520, 0x07250, 0x0b2b4, 0x0a4b0, 0x09ab8, 0x02ad0, 0x056b0, 0x15a96,
        0x0da90, 0x0d920, 0x0d954, 0x0d250, 0x0e4da, 0x0a560, 0x02b60, 0x0aed6, 0x06d40, 0x0da90,
        0x0ed25, 0x0e920, 0x0d260, 0x052e3, 0x0a570, 0x09b68, 0x0b5a0, 0x06d40, 0x07695, 0x07490,
        0x06930, 0x0a974, 0x052b0, 0x0a5b0, 0x0aae2, 0x036a0, 0x0dd57, 0x0ba40, 0x0b490, 0x0d535,
        0x0a950, 0x052d0, 0x152d3, 0x0aad0, 0x0baa9, 0x05d20, 0x0da50, 0x0ea95, 0x0d4a0, 0x0a950,
        0x0a9d4, 0x05560, 0x0ab50, 0x0ad62, 0x06d20, 0x07656, 0x0ea50, 0x0e4a0, 0x06565, 0x0c9b0,
        0x055a0, 0x056d3, 0x0b690, 0x0f52b, 0x07520, 0x0b250, 0x1b0b6, 0x0a4b0, 0x04ab0, 0x02bb5,
        0x056d0, 0x0b690, 0x0daa2, 0x0d920, 0x0ea57, 0x0d250, 0x0a4d0, 0x1a4d5, 0x02b60, 0x05b50,
        0x16d13
    };

    /** Solar year, month (1 to 12) and day of month of the last countToDateForSolar. */
    private final int[] mSolar = new int[3];

    public boolean checkYunYear(int year) {
        return yunMonth(year) != 0;
    }

    /**
     * Days from lunar 1900-01-01 to the given day of the ordinary month of that number. A leap
     * month before that month is counted when yunYear is set.
     */
    public long countLunarDay(int year, int month, int day, boolean yunYear) {
        long count = day - 1;
        for (int y = 1900; y < year; y++) {
            count += daysBefore(y, 13) + yunDays(y);
        }
        count += daysBefore(year, month);
        if (yunYear && yunMonth(year) < month) {
            count += yunDays(year);
        }
        return count;
    }

    public void countToDateForSolar(long count) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.clear();
        cal.set(1900, Calendar.JANUARY, 31);
        cal.add(Calendar.DAY_OF_MONTH, (int) count);
        mSolar[0] = cal.get(Calendar.YEAR);
        mSolar[1] = cal.get(Calendar.MONTH) + 1;
        mSolar[2] = cal.get(Calendar.DAY_OF_MONTH);
    }

    /** 0 gives the year, 1 the month (1 to 12), 2 the day of month. */
    public int get(int index) {
        return mSolar[index];
    }

    private static int yunMonth(int year) {
        return YEARS[year - 1900] & 0xf;
    }

    private static int yunDays(int year) {
        return yunMonth(year) == 0 ? 0 : 29 + (YEARS[year - 1900] >> 16 & 1);
    }

    /** Days of the ordinary months before the given month of the year. */
    private static int daysBefore(int year, int month) {
        int days = 0;
        for (int m = 1; m < month; m++) {
            days += 29 + (YEARS[year - 1900] >> (m + 3) & 1);
        }
        return days;
    }
}
