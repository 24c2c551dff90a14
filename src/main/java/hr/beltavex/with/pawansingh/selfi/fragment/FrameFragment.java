/*
 * Shows the images in Utils.frameList in a grid and hands a tapped one to the hosting activity
 * with the tag "SSFe". This happens only when FileUtil reports a connection, and showAd is then
 * called on the host cast to ImageEditActivity. Offline taps only show a toast.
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
import android.widget.GridView;
import android.widget.Toast;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.activity.ImageEditActivity;
import hr.beltavex.with.pawansingh.selfi.adapter.ImageListAdapter;
import hr.beltavex.with.pawansingh.selfi.interfaces.Interfaces;
import hr.beltavex.with.pawansingh.selfi.utils.FileUtil;
import hr.beltavex.with.pawansingh.selfi.utils.Utils;

public class FrameFragment extends Fragment {

    Interfaces frameInterface;
    GridView gridView;

    public FrameFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement Interfaces, or attaching throws ClassCastException.
        frameInterface = (Interfaces) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ffhg, container, false);

        gridView = (GridView) view.findViewById(R.id.framGrid);

        // Two cells per row, each three quarters as tall as wide: a width of 1080 gives 540 by
        // 405, and 1082 gives 541 by 541 - 135 = 406.
        int width = Utils.getDeviceWidth(getActivity()) / 2;
        int height = width - width / 4;
        gridView.setAdapter(new ImageListAdapter(getActivity(), Utils.frameList, width, height));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (FileUtil.isInternetOn(getActivity())) {
                    // The tag here is "SSFe", with a lowercase final letter, unlike the other
                    // fragments' tags; it is passed as written.
                    frameInterface.onImageSelected(Utils.frameList[position], "SSFe");
                    ((ImageEditActivity) getActivity()).showAd();
                } else {
                    Toast.makeText(getActivity(), "Please Connect To Internet...", Toast.LENGTH_LONG).show();
                }
            }
        });

        return view;
    }
}
