/*
 * Shows saved image files in a grid, one cell per path, sized half the device width wide and three
 * quarters of that tall. Tapping a cell opens SharePhotoActivity with the path and asks
 * SavedImagesActivity to show its ad. The delete icon opens a confirm dialog that leads to
 * deleteImage. deleteImage removes the file, drops the path from the list on success, asks the
 * media scanner to rescan the path, and invalidates the view. The context must be an Activity for
 * the constructor cast and a SavedImagesActivity for the click cast.
 */
package hr.beltavex.with.pawansingh.selfi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.activity.SavedImagesActivity;
import hr.beltavex.with.pawansingh.selfi.activity.SharePhotoActivity;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class SavedImageAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Holds its own copy of the paths passed in, so removals here leave the caller's list
     * unchanged.
     */
    ArrayList<String> data = new ArrayList<>();
    private LayoutInflater infalter;
    int width = 0;
    int height = 0;


    /**
     * Leaves infalter null and width and height at 0, with an empty list.
     */
    public SavedImageAdapter(Context c) {
        mContext = c;
    }

    public SavedImageAdapter(Context c, ArrayList<String> imgList) {
        mContext = c;
        this.data.addAll(imgList);

        infalter = (LayoutInflater) c
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Casts the context to Activity, so a non-Activity context throws ClassCastException here.
        Display display = ((Activity) mContext).getWindowManager()
                .getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);


        // Uses integer division. For example, a 1080 px device gives width 540 and height 540 -
        // 135 = 405.
        width = Utils.getDeviceWidth(mContext) / 2;
        height = width - width / 4;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position.
        return i;
    }

    /**
     * Removes by index. deleteImage instead calls remove with the path, which takes out the first
     * equal string.
     */
    void remove(int pos) {
        data.remove(pos);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = infalter.inflate(R.layout.ffkg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(holder.cv.getLayoutParams());
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        holder.cv.setLayoutParams(params);

        Picasso.with(mContext).load("file://" + data.get(position)).memoryPolicy(MemoryPolicy.NO_CACHE)
                .resize(240, 200).into(holder.images);

        // The listener is set again on every bind and reads data.get(position) when clicked, so a
        // recycled cell opens its current row's path.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SharePhotoActivity.class);
                // The extra key "imagePath" must match the key the receiver reads.
                intent.putExtra("imagePath", data.get(position));
                mContext.startActivity(intent);
                ((SavedImagesActivity) mContext).showAd();
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog(mContext, data.get(position));
            }
        });

        return convertView;
    }

    public void deleteDialog(final Context context, final String path) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fflg);
        TextView delete = (TextView) dialog.findViewById(R.id.delete);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete button runs deleteImage and then closes the dialog. Cancel only
                // closes it.
                deleteImage(path);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    public void deleteImage(String path) {


        File fdelete = new File(path);
        boolean deleted = fdelete.delete();
        if (deleted) {

            Toast.makeText(mContext, "Image Deleted...", Toast.LENGTH_SHORT).show();
            // The entry leaves the list only when the file is gone, so grid and storage agree.
            data.remove(path);
        } else {

            Toast.makeText(mContext, "Errore: " + path, Toast.LENGTH_SHORT).show();
        }
        // Runs on both success and failure, so the media store re-checks the path either way.
        MediaScannerConnection.scanFile(mContext,
                new String[]{path}, null,
                null);
        // Makes the grid redraw from the updated list.
        notifyDataSetInvalidated();
    }

    private class ViewHolder {
        ImageView images;
        ImageView deleteButton;
        RelativeLayout cv;

        /**
         * The ffkg layout must contain img_thumbnail, deleteButton and cv, because each is looked
         * up once here and reused on rebind.
         */
        ViewHolder(View vv) {
            images = (ImageView) vv.findViewById(R.id.img_thumbnail);
            deleteButton = (ImageView) vv.findViewById(R.id.deleteButton);
            cv = (RelativeLayout) vv.findViewById(R.id.cv);

        }
    }

}
