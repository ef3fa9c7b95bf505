package com.ixrirel.qbag.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

/** The home screen's greeting follows the hour of the day. */
public class GreetingTest {
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    /** Moves the default time zone so that the local clock now reads the given hour. */
    private static String greetingAt(int hour) {
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = Math.floorMod(hour - utc, 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:00", offset)));
        return Greeting.getGreeting();
    }

    @Test
    public void greetingFollowsTheHour() {
        assertEquals("早上好！", greetingAt(7));
        assertEquals("上午好！", greetingAt(10));
        assertEquals("中午好！", greetingAt(11));
        assertEquals("中午好！", greetingAt(12));
        assertEquals("下午好！", greetingAt(15));
        assertEquals("晚上好！", greetingAt(20));
    }
}
