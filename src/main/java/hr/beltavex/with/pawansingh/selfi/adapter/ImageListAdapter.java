/*
 * Supplies cells for an adapter view from an array of image path strings. Each cell is resized to
 * the width and height given to the constructor, and its image is loaded by Picasso from the path
 * parsed as a Uri, with no memory cache. A progress bar in the cell is hidden once a load
 * succeeds. Inflated cells are reused through a ViewHolder kept in the view tag, so each view
 * lookup is done once per cell.
 */
package hr.beltavex.with.pawansingh.selfi.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import hr.beltavex.with.pawansingh.selfi.R;

public class ImageListAdapter extends BaseAdapter {

    Context context;
    /**
     * Each entry is passed through Uri.parse in getView, so it should be a full URI string. Its
     * length is the item count.
     */
    String[] celebrityList;

    LayoutInflater inflater;
    int width,height;

    public ImageListAdapter(Context context, String[] celebrityList,int width,int height) {
        this.context = context;
        this.celebrityList = celebrityList;
        this.inflater = LayoutInflater.from(context);
        this.width=width;
        this.height=height;
    }

    @Override
    public int getCount() {

        return celebrityList.length;
    }

    @Override
    public Object getItem(int i) {
        return celebrityList[i];
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        // A cell is inflated only when no recycled view is given. Otherwise the cached holder is
        // read back from the tag.
        if (view == null) {
            holder=new ViewHolder();
            view = inflater.inflate(R.layout.ffjg, null);
            holder.imges = (ImageView) view.findViewById(R.id.imges);
            holder.relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
            holder.progressBarId = (ProgressBar) view.findViewById(R.id.progressBarId);
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }
        // The params are copied from the current ones, and then width and height are overwritten
        // on every bind, so recycled cells take the constructor size. The
        // LinearLayout.LayoutParams type requires relativeLayout's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(holder.relativeLayout.getLayoutParams());
        params.width = width;
        params.height = height;
        holder.relativeLayout.setLayoutParams(params);
        String path=celebrityList[i];
        // Picasso always resizes to 280x200.
        Picasso.with(context).load(Uri.parse(path)).memoryPolicy(MemoryPolicy.NO_CACHE).resize(280,200).
                into(holder.imges,new Callback() {
                    @Override
                    public void onSuccess() {
                        // Failure leaves the spinner showing. Nothing sets it VISIBLE again, so a
                        // recycled cell that already loaded shows no spinner for its next load.
                        holder.progressBarId.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {

                    }
                });


        return view;
    }

    public class ViewHolder {

        ProgressBar progressBarId;
        RelativeLayout relativeLayout;
        ImageView imges;

    }

    /**
     * Divides by the system display density and truncates. For example, 300 px at density 2.0
     * gives 150, and 100 px at density 1.5 gives 66.
     */
    public static int pxToDp(int px, Context context) {
        return (int) (px/ Resources.getSystem().getDisplayMetrics().density);
    }
}
