/*
 * Shows the images in Utils.backgroundList in a grid and hands a tapped one to the hosting
 * activity with the tag "SSFA". This happens only when FileUtil reports a connection, and showAd
 * is then called on the host cast to ImageEditActivity. Offline taps only show a toast.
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

public class BackgroundFragment extends Fragment {

    Interfaces backgroundInterface;
    GridView gridView;

    /**
     * Cell size, kept in fields and recomputed each time onCreateView runs.
     */
    int width, height;

    public BackgroundFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        backgroundInterface = (Interfaces) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ffag, container, false);

        gridView = (GridView) view.findViewById(R.id.backgroundGrid);

       // Half the device width, so two cells fit side by side; the height is three quarters of it,
       // so a width of 1080 gives 540 by 540 - 135 = 405.
       width = Utils.getDeviceWidth(getActivity()) / 2;
       height = width - width / 4;
        gridView.setAdapter(new ImageListAdapter(getActivity(), Utils.backgroundList, width, height));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (FileUtil.isInternetOn(getActivity())) {
                    // The position indexes the same array the adapter was built from, and the host
                    // must also be an ImageEditActivity for the cast that follows.
                    backgroundInterface.onImageSelected(Utils.backgroundList[position], "SSFA");
                    ((ImageEditActivity) getActivity()).showAd();
                }else{
                    Toast.makeText(getActivity(),"Please Connect To Internet...",Toast.LENGTH_LONG).show();
                }
            }
        });
        return view;
    }
}
