/*
 * Writes repayment reminders into the system calendar through the CalendarContract content
 * provider and removes them again by account number. addCalendarEvent first resolves a calendar id
 * through getCalendarId, which takes the first calendar the provider lists or creates a local one.
 * It then inserts the event, with the account number as its description, and attaches an alert
 * reminder to it. deleteForAccountNumCalendarEvent relies on that description to find the rows to
 * delete.
 */
package com.talsavik.peppa.action.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * 还款日历提醒：事件描述保存账单号，删除时按账单号查找
 */
public class CalendarUtil {

    /**
     * Used as the name, account name, display name and owner of the local calendar created when
     * the provider lists no calendar.
     */
    private static final String ACCOUNT_NAME = "还款提醒";

    public static void addCalendarEvent(Context context, String title, String accountNum, long startMillis, long endMillis) {
        ContentResolver resolver = context.getContentResolver();
        // A negative id means no calendar could be found or created, so nothing is inserted.
        long calendarId = getCalendarId(context);
        if (calendarId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, accountNum);
        event.put(CalendarContract.Events.DTSTART, startMillis);
        event.put(CalendarContract.Events.DTEND, endMillis);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires an event time zone, so the device default is used; start and end
        // are epoch milliseconds.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (uri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the last path segment of the returned Uri. MINUTES 0 makes the
        // alert fire at the event start.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri));
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    public static void deleteForAccountNumCalendarEvent(Context context, String accountNum) {
        // Deletes every event in any calendar whose description equals accountNum, so events added
        // with the same account number are all removed together.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.DESCRIPTION + "=?", new String[]{accountNum});
    }

    /**
     * 第一个日历账户；没有时建一个本地账户
     */
    private static long getCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor != null) {
            try {
                // Takes the first row in the provider's order. A null cursor or an empty result
                // both fall through to creating a calendar.
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // Inserting a calendar is only allowed as a sync adapter, so the Uri carries
        // CALLER_IS_SYNCADAPTER together with the account name and type.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = context.getContentResolver().insert(uri, values);
        // Returns -1 when the insert yields no Uri, which makes addCalendarEvent skip the event.
        return created == null ? -1 : ContentUris.parseId(created);
    }
}
