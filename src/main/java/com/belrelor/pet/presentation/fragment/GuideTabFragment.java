/*
 * One reusable fragment inflates whichever layout resource ID newInstance received. It then wires
 * the layout by comparing that ID against known layouts. For the four service guide tabs, it loads
 * drawables into their ImageViews with Glide. For the institute tab, it makes each of six
 * InstitutePeopleView images open PhotoPopupFragment with a matching larger drawable. Any other
 * layout is inflated and returned without extra setup.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.InstitutePeopleView;

public class GuideTabFragment extends Fragment {
    /**
     * Layout ID read from the arguments in onCreate. It stays 0 unless the fragment was created
     * through newInstance.
     */
    private int tabLayoutRes;

    /**
     * The ID goes into the argument bundle instead of a constructor parameter, because the
     * framework restores arguments when it recreates the fragment.
     */
    public static GuideTabFragment newInstance(int layoutRes) {
        GuideTabFragment mainTabFragment = new GuideTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_param", layoutRes);
        mainTabFragment.setArguments(bundle);
        return mainTabFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabLayoutRes = bundle.getInt("extra_param");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation comes first because every branch below looks up views inside this layout.
        View view = inflater.inflate(tabLayoutRes, container, false);
        // Each branch expects its own view IDs in that layout; an ID missing from the layout makes
        // findViewById return null.
        if (tabLayoutRes == R.layout.service_guide_tab_1) {
            ImageView tab1_iv1 = view.findViewById(R.id.img_services_img01);
            // Glide loads the bundled drawable into the view using this fragment's context, which
            // must still be attached here.
            Glide.with(this.getContext()).load(R.drawable.img_services_img01).into(tab1_iv1);
        } else if (tabLayoutRes == R.layout.service_guide_tab_2) {
            ImageView tab2_iv1 = view.findViewById(R.id.img_services_phone_01);
            ImageView tab2_iv2 = view.findViewById(R.id.img_services_phone_02);
            ImageView tab2_iv3 = view.findViewById(R.id.img_services_phone_03);
            Glide.with(this.getContext()).load(R.drawable.img_services_phone_01).into(tab2_iv1);
            Glide.with(this.getContext()).load(R.drawable.img_services_phone_02).into(tab2_iv2);
            Glide.with(this.getContext()).load(R.drawable.img_services_phone_03).into(tab2_iv3);
        } else if (tabLayoutRes == R.layout.service_guide_tab_3) {
            ImageView tab3_iv1 = view.findViewById(R.id.img_services_phone_04);
            ImageView tab3_iv2 = view.findViewById(R.id.img_services_phone_05);
            Glide.with(this.getContext()).load(R.drawable.img_services_phone_04).into(tab3_iv1);
            Glide.with(this.getContext()).load(R.drawable.img_services_phone_05).into(tab3_iv2);
        } else if (tabLayoutRes == R.layout.service_guide_tab_4) {
            ImageView tab4_iv1 = view.findViewById(R.id.img_services_phone_06);
            ImageView tab4_iv2 = view.findViewById(R.id.img_services_phone_07);
            ImageView tab4_iv3 = view.findViewById(R.id.img_services_phone_08);
            Glide.with(this.getContext()).load(R.drawable.img_services_phone_06).into(tab4_iv1);
            Glide.with(this.getContext()).load(R.drawable.img_services_phone_07).into(tab4_iv2);
            Glide.with(this.getContext()).load(R.drawable.img_services_phone_08).into(tab4_iv3);
        } else if (tabLayoutRes == R.layout.institute_tab_3) {
            InstitutePeopleView iv1 = view.findViewById(R.id.v_institute1);
            InstitutePeopleView iv2 = view.findViewById(R.id.v_institute2);
            InstitutePeopleView iv3 = view.findViewById(R.id.v_institute3);
            InstitutePeopleView iv4 = view.findViewById(R.id.v_institute4);
            InstitutePeopleView iv5 = view.findViewById(R.id.v_institute5);
            InstitutePeopleView iv6 = view.findViewById(R.id.v_institute6);
            iv1.setOnImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getFragmentManager is the manager this fragment itself belongs to, so the
                    // popup is shown alongside it.
                    PhotoPopupFragment.show(getFragmentManager(), "PhotoViewFragment", R.drawable.img_institute_pet_01_b);
                }
            });
            iv2.setOnImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoPopupFragment.show(getFragmentManager(), "PhotoViewFragment", R.drawable.img_institute_pet_02_b);
                }
            });
            iv3.setOnImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoPopupFragment.show(getFragmentManager(), "PhotoViewFragment", R.drawable.img_institute_pet_03_b);
                }
            });
            iv4.setOnImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoPopupFragment.show(getFragmentManager(), "PhotoViewFragment", R.drawable.img_institute_pet_04_b);
                }
            });
            iv5.setOnImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoPopupFragment.show(getFragmentManager(), "PhotoViewFragment", R.drawable.img_institute_pet_05_b);
                }
            });
            iv6.setOnImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoPopupFragment.show(getFragmentManager(), "PhotoViewFragment", R.drawable.img_institute_pet_06_b);
                }
            });
        }
        return view;
    }
}
