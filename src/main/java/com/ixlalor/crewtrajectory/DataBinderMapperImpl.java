/*
 * Maps this module's three layout resources to their binding classes and answers the reverse
 * lookups the data binding runtime asks for. A layout id is first turned into a small local
 * constant. getDataBinder then checks the root view's tag against the expected layout tag string
 * before building the binding, and throws if the tag is wrong. getLayoutId and convertBrIdToString
 * serve lookups by tag and by variable id. collectDependencies gives the runtime the base-adapter
 * and utility-module mappers so their layouts resolve too.
 */
package com.ixlalor.crewtrajectory;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixlalor.crewtrajectory.databinding.ActivityCrewTrajectoryBindingImpl;
import com.ixlalor.crewtrajectory.databinding.FragmentCrewTrajectoryListBindingImpl;
import com.ixlalor.crewtrajectory.databinding.FragmentCrewTrajectoryMapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYCREWTRAJECTORY = 1;

    private static final int LAYOUT_FRAGMENTCREWTRAJECTORYLIST = 2;

    private static final int LAYOUT_FRAGMENTCREWTRAJECTORYMAP = 3;

    /**
     * SparseIntArray returns 0 for a missing key, so the local constants start at 1 and 0 means
     * the layout does not belong to this module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crew_trajectory, LAYOUT_ACTIVITYCREWTRAJECTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crew_trajectory_list, LAYOUT_FRAGMENTCREWTRAJECTORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crew_trajectory_map, LAYOUT_FRAGMENTCREWTRAJECTORYMAP);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout from another module maps to 0, skips the checks and returns null, so the
        // runtime can try the dependency mappers.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A root inflated from one of these layouts must carry its tag; a missing tag is
                // an error, not a miss.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCREWTRAJECTORY: {
                    // Only this exact tag string is accepted; any other tag on a view of this
                    // layout id throws below.
                    if ("layout/activity_crew_trajectory_0".equals(tag)) {
                        return new ActivityCrewTrajectoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_crew_trajectory is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCREWTRAJECTORYLIST: {
                    if ("layout/fragment_crew_trajectory_list_0".equals(tag)) {
                        return new FragmentCrewTrajectoryListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_crew_trajectory_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCREWTRAJECTORYMAP: {
                    if ("layout/fragment_crew_trajectory_map_0".equals(tag)) {
                        return new FragmentCrewTrajectoryMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_crew_trajectory_map is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty root array yields null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked, and no switch follows, so for these layouts
            // the method validates the tag and then returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags miss the map and also give 0, never a null unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0 and 1.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 for the two dependency mappers, the base adapters first and then the utility
        // module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixlalor.oneplusutils.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder class whose table is filled on first access to sKeys; its entries mirror the
     * ids in BR.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "onClick");
        }
    }

    /**
     * Keyed by the same tag strings that getDataBinder checks, giving the layout id back for each
     * one.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_crew_trajectory_0", R.layout.activity_crew_trajectory);
            sKeys.put("layout/fragment_crew_trajectory_list_0", R.layout.fragment_crew_trajectory_list);
            sKeys.put("layout/fragment_crew_trajectory_map_0", R.layout.fragment_crew_trajectory_map);
        }
    }
}
