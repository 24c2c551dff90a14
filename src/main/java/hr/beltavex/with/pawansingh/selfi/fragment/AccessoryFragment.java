/*
 * Shows five horizontal strips of square image thumbnails, each backed by its own static array in
 * Utils, and hands a tapped image to the hosting activity. onAttach keeps the activity as an
 * Interfaces, and onCreateView then inflates the layout, sizes the cells and gives every strip the
 * same tap handling. With a connection, a tap sends the picked array entry and the tag "SSFB" to
 * onImageSelected, then calls showAd on the host cast to ImageEditActivity. Without one, only a
 * toast appears. All five strips pass the same tag.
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

public class AccessoryFragment extends Fragment {
    /**
     * Bound in onCreateView, so they stay null until the view has been inflated.
     */
    HorizontalListView beardList, mustachiList, hairList, capList, gogglesList;
    /**
     * Set in onAttach, which runs before onCreateView, so every click handler below can use it.
     */
    Interfaces interfaces;

    public AccessoryFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement Interfaces, or this cast throws ClassCastException when
        // the fragment attaches.
        interfaces = (Interfaces) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ffbg, container, false);
        beardList = (HorizontalListView) view.findViewById(R.id.beardList);
        mustachiList = (HorizontalListView) view.findViewById(R.id.mustachiList);
        hairList = (HorizontalListView) view.findViewById(R.id.hairList);
        capList = (HorizontalListView) view.findViewById(R.id.capList);
        gogglesList = (HorizontalListView) view.findViewById(R.id.gogglesList);

        // One cell edge for every strip, passed as both width and height so thumbnails are square;
        // integer division drops the remainder, so a width of 1080 gives 216 and 1084 also gives
        // 216.
        int width = Utils.getDeviceWidth(getActivity()) / 5;

        // The click handler indexes Utils.beardList with the same position the adapter shows, so
        // the adapter and the lookup must always use the same array.
        beardList.setAdapter(new ImageListAdapter(getActivity(), Utils.beardList, width, width));

        beardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Connectivity is checked on each tap, so a tap made offline is dropped instead of
                // queued.
                if (FileUtil.isInternetOn(getActivity())) {
                    // The next line needs the host to be an ImageEditActivity, which is stricter
                    // than the Interfaces cast in onAttach.
                    interfaces.onImageSelected(Utils.beardList[position], "SSFB");
                    ((ImageEditActivity) getActivity()).showAd();
                } else {
                    // Nothing is forwarded here, so the user has to tap again once a connection is
                    // back.
                    Toast.makeText(getActivity(), "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }

            }
        });

        // Same pattern as the beard strip, backed by Utils.mustachiList and forwarding with the
        // same tag.
        mustachiList.setAdapter(new ImageListAdapter(getActivity(), Utils.mustachiList, width, width));

        mustachiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (FileUtil.isInternetOn(getActivity())) {
                    interfaces.onImageSelected(Utils.mustachiList[position], "SSFB");
                    ((ImageEditActivity) getActivity()).showAd();
                } else {
                    Toast.makeText(getActivity(), "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }

            }
        });

        // Same pattern again, backed by Utils.hairList.
        hairList.setAdapter(new ImageListAdapter(getActivity(), Utils.hairList, width, width));

        hairList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (FileUtil.isInternetOn(getActivity())) {
                    interfaces.onImageSelected(Utils.hairList[position], "SSFB");
                    ((ImageEditActivity) getActivity()).showAd();
                } else {
                    Toast.makeText(getActivity(), "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same pattern, backed by Utils.capList.
        capList.setAdapter(new ImageListAdapter(getActivity(), Utils.capList, width, width));

        capList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (FileUtil.isInternetOn(getActivity())) {
                    interfaces.onImageSelected(Utils.capList[position], "SSFB");
                    ((ImageEditActivity) getActivity()).showAd();
                } else {
                    Toast.makeText(getActivity(), "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same pattern, backed by Utils.gogglesList; it is the last strip wired before the view is
        // returned.
        gogglesList.setAdapter(new ImageListAdapter(getActivity(), Utils.gogglesList, width, width));

        gogglesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (FileUtil.isInternetOn(getActivity())) {
                    interfaces.onImageSelected(Utils.gogglesList[position], "SSFB");
                    ((ImageEditActivity) getActivity()).showAd();
                } else {
                    Toast.makeText(getActivity(), "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The inflated layout with all five strips wired becomes this fragment's view.
        return view;
    }
}
