/*
 * Shows five horizontal strips of square thumbnails for hair, goggles, caps, crowns and lips, each
 * backed by its own static array in Utils, and hands a tapped image to the hosting activity.
 * onAttach keeps the activity as an Interfaces, and onCreateView inflates the layout, sizes the
 * cells and wires every strip the same way. With a connection, a tap sends the array entry and the
 * tag "SSFC" to onImageSelected and calls showAd on the host cast to ImageEditActivity. Without
 * one, only a toast appears. All five strips share that tag.
 */
package hr.beltavex.with.pawansingh.selfi.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.devsmart.android.ui.HorizontalListView;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.activity.ImageEditActivity;
import hr.beltavex.with.pawansingh.selfi.adapter.ImageListAdapter;
import hr.beltavex.with.pawansingh.selfi.interfaces.Interfaces;
import hr.beltavex.with.pawansingh.selfi.utils.FileUtil;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

public class HeadAccessoryFragment extends Fragment {

    /**
     * Bound in onCreateView and null until then.
     */
    HorizontalListView listHair, listGoggles, listCaps, listCrown, listLips;
    /**
     * Set in onAttach before the view exists, so the click handlers can rely on it.
     */
    Interfaces interfaces;

    public HeadAccessoryFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement Interfaces.
        interfaces = (Interfaces) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ffig, container, false);

        listHair = (HorizontalListView) view.findViewById(R.id.listHair);
        listGoggles = (HorizontalListView) view.findViewById(R.id.listGoggles);
        listCaps = (HorizontalListView) view.findViewById(R.id.listCaps);
        listCrown = (HorizontalListView) view.findViewById(R.id.listCrown);
        listLips = (HorizontalListView) view.findViewById(R.id.listLips);

        // One edge length for square cells in every strip; a device width of 1080 gives 216, and
        // 1079 gives 215 because integer division truncates.
        int width = Utils.getDeviceWidth(getActivity()) / 5;

        // The position in the click handler indexes Utils.listHair, so the adapter and the lookup
        // must share this array.
        listHair.setAdapter(new ImageListAdapter(getActivity(), Utils.listHair, width, width));

        listHair.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Checked on every tap; offline taps forward nothing and only show the toast.
                if (FileUtil.isInternetOn(getActivity())) {
                    // The following cast needs the host to be an ImageEditActivity, not just an
                    // Interfaces.
                    interfaces.onImageSelected(Utils.listHair[position], "SSFC");
                    ((ImageEditActivity) getActivity()).showAd();
                } else {
                    Toast.makeText(getActivity(), "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }

            }
        });

        // Same pattern as the hair strip, backed by Utils.listGoggles.
        listGoggles.setAdapter(new ImageListAdapter(getActivity(), Utils.listGoggles, width, width));

        listGoggles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (FileUtil.isInternetOn(getActivity())) {
                    interfaces.onImageSelected(Utils.listGoggles[position], "SSFC");
                    ((ImageEditActivity) getActivity()).showAd();
                } else {
                    Toast.makeText(getActivity(), "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }

            }
        });

        // Same pattern, backed by Utils.listCaps.
        listCaps.setAdapter(new ImageListAdapter(getActivity(), Utils.listCaps, width, width));

        listCaps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (FileUtil.isInternetOn(getActivity())) {
                    interfaces.onImageSelected(Utils.listCaps[position], "SSFC");
                    ((ImageEditActivity) getActivity()).showAd();
                } else {
                    Toast.makeText(getActivity(), "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }

            }
        });


        // Same pattern, backed by Utils.listCrown.
        listCrown.setAdapter(new ImageListAdapter(getActivity(), Utils.listCrown, width, width));

        listCrown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (FileUtil.isInternetOn(getActivity())) {
                    interfaces.onImageSelected(Utils.listCrown[position], "SSFC");
                    ((ImageEditActivity) getActivity()).showAd();
                } else {
                    Toast.makeText(getActivity(), "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }

            }
        });

        // Same pattern, backed by Utils.listLips; it is the last strip wired before the view is
        // returned.
        listLips.setAdapter(new ImageListAdapter(getActivity(), Utils.listLips, width, width));

        listLips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (FileUtil.isInternetOn(getActivity())) {
                    interfaces.onImageSelected(Utils.listLips[position], "SSFC");
                    ((ImageEditActivity) getActivity()).showAd();
                } else {
                    Toast.makeText(getActivity(), "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }

            }
        });

        return view;
    }
}
