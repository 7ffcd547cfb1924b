package org.cybemex.MyDarling.SmartWatch;

import static org.junit.Assert.assertEquals;

import com.ibm.icu.util.DangiCalendar;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import watchhost.WatchHost;

/** Each job through the receiver and service, read from what reaches the host. */
@RunWith(RobolectricTestRunner.class)
public class MyDarlingSWTest {
    /**
     * Read once, in the default time zone. Every input date and every expected count is derived
     * from it.
     */
    private static final LocalDate TODAY = LocalDate.now();

    private static List<String> watch(String... input) throws Exception {
        WatchHost host = new WatchHost();
        host.install(Arrays.asList(input));
        return host.show();
    }

    /**
     * Gives TODAY shifted by offset days, in the yyyy-MM-dd form that WatchHost.install parses.
     * For example, day(-30) is thirty days ago.
     */
    private static String day(long offset) {
        return TODAY.plusDays(offset).toString();
    }

    @Test
    public void resumeShowsListAndEachRequestedItem() throws Exception {
        // The loveday row has icon 2, repeat 1 and rev3 1, and its date is three days ahead, so it
        // reads loveday_icon2_on and D-3.
        assertEquals(Arrays.asList("watch_list",
                "main_bir | Birthday | 10 days to go",
                "main_ann | Together | First day together",
                "main_annth |  years  | First day together",
                "loveday_icon2_on | Trip | D-3"),
                watch("main " + day(10) + " " + day(0), "loveday " + day(3) + " 2 1 1 Trip"));
    }

    @Test
    public void warningWhenMyDarlingIsNotInstalled() throws Exception {
        // Nothing is installed here, so the screen is the single warning line and holds no list
        // rows.
        assertEquals(Arrays.asList("warning: The MyDarling app is not installed"), new WatchHost().show());
    }

    @Test
    public void noMainRowShowsCalerrors() throws Exception {
        // With no lines, the app is still installed but has no main row, so all three main rows
        // read No date set.
        assertEquals(Arrays.asList("watch_list", "main_bir | Birthday | No date set",
                "main_ann | Together | No date set", "main_annth |  years  | No date set"), watch());
    }

    @Test
    public void lunarBirthdayCountsToItsSolarDate() throws Exception {
        DangiCalendar lunar = new DangiCalendar();
        lunar.setTime(new Date());
        int days = 0;
        // Steps one day at a time in ICU's Korean calendar until the first lunar month, day 1
        // (MONTH is zero-based). The number of steps is the expected countdown to a lunar 1-1
        // birthday.
        for (; lunar.get(DangiCalendar.MONTH) != 0 || lunar.get(DangiCalendar.DAY_OF_MONTH) != 1; days++) {
            lunar.add(DangiCalendar.DATE, 1);
        }
        assertEquals("main_bir | Birthday | " + (days == 0 ? "Today is the birthday!" : days + " days to go"),
                watch("lunar true", "main 1990-01-01 " + day(0)).get(1));
    }

    @Test
    public void lunarConverterGivesKnownSolarDates() {
        LunarSolarConverter lunar = new LunarSolarConverter();
        // Each row holds a lunar year, month and day, followed by the expected solar date. The
        // 2023 rows are two months apart, 2-20 and 4-20, which holds only if checkYunYear adds the
        // leap month between them.
        int[][] dates = { { 2026, 1, 1, 2026, 2, 17 }, { 2027, 1, 1, 2027, 2, 7 },
                { 2023, 2, 1, 2023, 2, 20 }, { 2023, 3, 1, 2023, 4, 20 } };
        for (int[] date : dates) {
            lunar.countToDateForSolar(lunar.countLunarDay(date[0], date[1], date[2],
                    lunar.checkYunYear(date[0])));
            // Packs each date as yyyymmdd, for example 20230420, so a failure prints both dates
            // along with the row.
            assertEquals(Arrays.toString(date), date[3] * 10000 + date[4] * 100 + date[5],
                    lunar.get(0) * 10000 + lunar.get(1) * 100 + lunar.get(2));
        }
    }

    @Test
    public void birthdayAndAnniversaryOnTheDay() throws Exception {
        // Together counts days inclusively, so the anniversary itself is day 1 and the count is
        // the span plus one.
        long since = ChronoUnit.DAYS.between(TODAY.minusYears(2), TODAY) + 1;
        assertEquals(Arrays.asList("main_bir | Birthday | Today is the birthday!",
                "main_ann | Together | " + since + " days", "main_annth |  years  | Today is 2 years "),
                watch("main " + TODAY.minusYears(10) + " " + TODAY.minusYears(2)).subList(1, 4));
    }

    @Test
    public void birthdayAndAnniversaryCountToTheirNextDate() throws Exception {
        // The third anniversary falls in five days. The birthday was yesterday, so the next one is
        // 364 or 365 days away.
        LocalDate anniversary = TODAY.plusDays(5).minusYears(3);
        long toBirthday = ChronoUnit.DAYS.between(TODAY, TODAY.minusDays(1).plusYears(1));
        long since = ChronoUnit.DAYS.between(anniversary, TODAY) + 1;
        assertEquals(Arrays.asList("main_bir | Birthday | " + toBirthday + " days to go",
                "main_ann | Together | " + since + " days", "main_annth |  years  | 3 years 5 days to go"),
                watch("main " + TODAY.minusDays(1).minusYears(30) + " " + anniversary).subList(1, 4));
    }

    @Test
    public void futureAnniversaryShowsCalerrors() throws Exception {
        // An anniversary a year from now is shown as No date set.
        assertEquals(Arrays.asList("main_ann | Together | No date set", "main_annth |  years  | No date set"),
                watch("main " + day(0) + " " + TODAY.plusYears(1)).subList(2, 4));
    }

    @Test
    public void lovedayCountdownsThenCountsSince() throws Exception {
        long toNext = ChronoUnit.DAYS.between(TODAY, TODAY.minusDays(1).plusYears(1));
        // subList(4, 9) skips the layout line and the three main rows. The Past row (yesterday,
        // rev3 1) is absent, while Since (rev3 2) counts up as D+30. Icons 9 and 0 both show
        // loveday_icon1_on.
        assertEquals(Arrays.asList("loveday_icon3_on | Yearly | D-" + toNext,
                "loveday_icon1_on | Today | D-day",
                "loveday_icon5_on | Soon | D-5",
                "loveday_icon1_on | Just now | D-day",
                "loveday_icon4_on | Since | D+30"),
                watch("main " + day(0) + " " + day(0),
                        "loveday " + TODAY.minusDays(1).minusYears(2) + " 3 3 1 Yearly",
                        "loveday " + day(5) + " 5 1 1 Soon",
                        "loveday " + day(-1) + " 2 1 1 Past",
                        "loveday " + day(0) + " 9 1 1 Today",
                        "loveday " + day(-30) + " 4 1 2 Since",
                        "loveday " + day(0) + " 0 1 2 Just now").subList(4, 9));
    }
}
