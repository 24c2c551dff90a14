/*
 * Supplies small square thumbnail cells from an array of image path strings, each one fifth of the
 * device width on a side with a 6 px inset. Picasso loads each path directly, scaled to 90x90 with
 * no memory cache. Cells are reused through a ViewHolder kept in the view tag, and the width is
 * computed once in the constructor and applied on every bind.
 */
package hr.beltavex.with.pawansingh.selfi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

public class ThumbnailAdapter extends BaseAdapter {

    Context context;
    String[] celebrityList;

    LayoutInflater inflater;
    int width;

    public ThumbnailAdapter(Context context, String[] celebrityList) {
        this.context = context;
        this.celebrityList = celebrityList;
        this.inflater = LayoutInflater.from(context);
        // Uses integer division. For example, a 1080 px device gives 216 and a 720 px device gives
        // 144.
        width = Utils.getDeviceWidth(context) / 5;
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

        if (view == null) {
            holder=new ViewHolder();
            // This shares ffjg with ImageListAdapter, but the progress bar is never looked up here, so
            // it is never hidden.
            view = inflater.inflate(R.layout.ffjg, null);
            holder.imges = (ImageView) view.findViewById(R.id.imges);
            holder.relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }
        // Width is used for both sides, so each cell is square. The params are rebuilt on every
        // bind so recycled cells keep that size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(holder.relativeLayout.getLayoutParams());
        params.width = width;
        params.height = width;
        holder.relativeLayout.setLayoutParams(params);
        // setPadding takes raw pixels, so the 6 px inset looks smaller on denser screens.
        holder.relativeLayout.setPadding(6, 6, 6, 6);
        String path=celebrityList[i];
        // The path goes to Picasso as a raw string, unlike ImageListAdapter, which parses it to a Uri
        // first.
        Picasso.with(context).load(path).memoryPolicy(MemoryPolicy.NO_CACHE).resize(90,90).
                into(holder.imges);

        return view;
    }

    public class ViewHolder {

        RelativeLayout relativeLayout;
        ImageView imges;

    }
}
