// Stand-in for the phone's call-log and contacts providers, which a device has and Robolectric does not.
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers Calls.CONTENT_URI, Contacts.CONTENT_URI, Phone.CONTENT_URI ("contact_id=N") and
 * PhoneLookup.CONTENT_FILTER_URI/number. Starts empty; register for both authorities with
 * ProviderInfo info = new ProviderInfo(); info.authority = PhoneProvider.AUTHORITIES;
 * Robolectric.buildContentProvider(PhoneProvider.class).create(info).get()
 */
public class PhoneProvider extends ContentProvider {
	// Robolectric's ContentProviderController splits the authority on ';'
	public static final String AUTHORITIES = "call_log;com.android.contacts";

	private static final int CALLS = 1, CONTACTS = 2, PHONES = 3, LOOKUP = 4;
	private static final String[] CALL_COLUMNS = {"number", "type", "date", "duration"};
	private static final String[] CONTACT_COLUMNS = {"_id", "display_name", "has_phone_number"};
	private static final String[] PHONE_COLUMNS = {"contact_id", "data1"};
	private static final String[] LOOKUP_COLUMNS = {"display_name", "_id"};
	private static final Pattern CONTACT_ID = Pattern.compile("contact_id\\s*=\\s*'?(\\d+)");

	private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
	private final List<Object[]> calls = new ArrayList<>();
	private final List<Object[]> contacts = new ArrayList<>();
	private final List<Object[]> phones = new ArrayList<>();

	@Override
	public boolean onCreate() {
		matcher.addURI("call_log", "calls", CALLS);
		matcher.addURI("com.android.contacts", "contacts", CONTACTS);
		matcher.addURI("com.android.contacts", "data/phones", PHONES);
		matcher.addURI("com.android.contacts", "phone_lookup/*", LOOKUP);
		return true;
	}

	/** Adds a call-log row; type is CallLog.Calls.INCOMING_TYPE, OUTGOING_TYPE or MISSED_TYPE. */
	public synchronized void addCall(String number, int type, long date, long duration) {
		calls.add(new Object[] {number, type, date, duration});
	}

	/** Adds a contact with these numbers (none gives has_phone_number 0) and returns its _id. */
	public synchronized long addContact(String name, String... numbers) {
		long id = contacts.size() + 1;
		contacts.add(new Object[] {id, name, numbers.length > 0 ? 1 : 0});
		for (String number : numbers) {
			phones.add(new Object[] {id, number});
		}
		return id;
	}

	@Override
	public synchronized Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		List<Object[]> rows = new ArrayList<>();
		switch (matcher.match(uri)) {
			case CALLS:
				rows.addAll(calls);
				// Any non-null sortOrder is ignored, so rows stay in the order added, where a
				// device's call log sorts by it.
				if (sortOrder == null) {
					// a device's call log defaults to "date DESC"
					rows.sort((a, b) -> Long.compare((Long) b[2], (Long) a[2]));
				}
				return cursor(CALL_COLUMNS, projection, rows);
			case CONTACTS:
				// Selection and sortOrder are ignored for contacts, unlike a device.
				return cursor(CONTACT_COLUMNS, projection, contacts);
			case PHONES:
				// Only a literal contact_id=N filters; other clauses and selectionArgs are
				// ignored, so "contact_id = ?" finds no digits and returns every phone row, unlike
				// a device.
				Matcher m = CONTACT_ID.matcher(selection == null ? "" : selection);
				Long id = m.find() ? Long.valueOf(m.group(1)) : null;
				for (Object[] phone : phones) {
					if (id == null || id.equals(phone[0])) {
						rows.add(phone);
					}
				}
				return cursor(PHONE_COLUMNS, projection, rows);
			case LOOKUP:
				String number = uri.getLastPathSegment();
				for (Object[] phone : phones) {
					if (PhoneNumberUtils.compare(number, (String) phone[1])) {
						Object[] contact = contacts.get((int) (long) (Long) phone[0] - 1);
						rows.add(new Object[] {contact[1], contact[0]});
						break;
					}
				}
				return cursor(LOOKUP_COLUMNS, projection, rows);
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	private static Cursor cursor(String[] columns, String[] projection, List<Object[]> rows) {
		String[] names = projection == null ? columns : projection;
		MatrixCursor cursor = new MatrixCursor(names);
		for (Object[] row : rows) {
			Object[] values = new Object[names.length];
			for (int i = 0; i < names.length; i++) {
				int c = Arrays.asList(columns).indexOf(names[i]);
				values[i] = c < 0 ? null : row[c];
			}
			cursor.addRow(values);
		}
		return cursor;
	}

	/**
	 * getType returns null and no write is applied (insert throws, update and delete return 0),
	 * where a device's providers report MIME types and store rows.
	 */
	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("read-only stand-in");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
