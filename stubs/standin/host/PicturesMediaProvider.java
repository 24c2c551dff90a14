// Stand-in for Android's media provider, which Robolectric lacks. Registered by the start command
// and the tests (never by the app) for the "media" authority; it answers MediaStore.Images queries
// from the image files in the public Pictures folders at the time of the query, and opens the file
// of one of its rows, read-only, for its content address.
package standin.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PicturesMediaProvider extends ContentProvider {
    private static final List<String> COLUMNS =
            Arrays.asList("_id", "_display_name", "_data", "bucket_display_name", "datetaken");

    @Override
    public boolean onCreate() {
        return true;
    }

    /** One row a file, the columns in COLUMNS' order; bucket is the file's folder name. */
    private static Object[] row(File file) {
        // Ids come from a path hash here, whereas the real media provider hands out database row
        // ids.
        return new Object[]{(long) (file.getAbsolutePath().hashCode() & 0x7fffffff), file.getName(),
                file.getAbsolutePath(), file.getParentFile().getName(), file.lastModified()};
    }

    private static void addImages(File folder, List<Object[]> rows) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addImages(file, rows);
            } else if (file.getName().toLowerCase().matches(".*\\.(png|jpe?g|gif|webp)")) {
                rows.add(row(file));
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Object[]> rows = new ArrayList<>();
        addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), rows);
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            rows.removeIf(r -> !r[0].equals(Long.parseLong(last)));
        }
        if (selection != null) {
            // Selections of the form "column = ?" only.
            int column = COLUMNS.indexOf(selection.split("=")[0].trim());
            rows.removeIf(r -> !String.valueOf(r[column]).equals(selectionArgs[0]));
        }
        if (sortOrder != null) {
            String[] words = sortOrder.trim().split("\\s+");
            int column = COLUMNS.indexOf(words[0]);
            Comparator<Object[]> order = Comparator.comparing(r -> (Comparable) r[column]);
            rows.sort(words.length > 1 && words[1].equalsIgnoreCase("DESC") ? order.reversed() : order);
        }
        String[] names = projection != null ? projection : COLUMNS.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(names);
        for (Object[] r : rows) {
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                values[i] = r[COLUMNS.indexOf(names[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String id = uri.getLastPathSegment();
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
            if (id == null || !id.matches("\\d+") || !cursor.moveToFirst()) {
                throw new FileNotFoundException("No picture at " + uri);
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        // The real provider gives each picture its own MIME type.
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts add nothing here; the real provider adds a row and returns its address.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
