/*
 * Resolves this module's layout resource ids to binding classes for the data binding library. A
 * layout id is first translated into a small local number. getDataBinder then checks the root
 * view's tag against the exact tag string for that layout before constructing the matching Impl
 * class. getLayoutId maps those tags back to layout ids, and convertBrIdToString names variable
 * ids. collectDependencies returns the mappers of the base adapters and the oneplusutils library,
 * which handle layouts this mapper does not know.
 */
package com.ixlalor.materialsupply;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixlalor.materialsupply.databinding.ActivityLifeMaterialSupplyBindingImpl;
import com.ixlalor.materialsupply.databinding.FragmentLifeMaterialSupplyHomeBindingImpl;
import com.ixlalor.materialsupply.databinding.FragmentMaterialSupplyCartBindingImpl;
import com.ixlalor.materialsupply.databinding.FragmentMaterialSupplyCartChildBindingImpl;
import com.ixlalor.materialsupply.databinding.FragmentMaterialSupplyOrderBindingImpl;
import com.ixlalor.materialsupply.databinding.FragmentMaterialSupplyOrderChildBindingImpl;
import com.ixlalor.materialsupply.databinding.FragmentProductionMaterialSupplyHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
     * a layout this mapper does not own.
     */
    private static final int LAYOUT_ACTIVITYLIFEMATERIALSUPPLY = 1;

    private static final int LAYOUT_FRAGMENTLIFEMATERIALSUPPLYHOME = 2;

    private static final int LAYOUT_FRAGMENTMATERIALSUPPLYCART = 3;

    private static final int LAYOUT_FRAGMENTMATERIALSUPPLYCARTCHILD = 4;

    private static final int LAYOUT_FRAGMENTMATERIALSUPPLYORDER = 5;

    private static final int LAYOUT_FRAGMENTMATERIALSUPPLYORDERCHILD = 6;

    private static final int LAYOUT_FRAGMENTPRODUCTIONMATERIALSUPPLYHOME = 7;

    /**
     * Capacity 7 matches the seven layouts registered below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_material_supply, LAYOUT_ACTIVITYLIFEMATERIALSUPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_material_supply_home, LAYOUT_FRAGMENTLIFEMATERIALSUPPLYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_supply_cart, LAYOUT_FRAGMENTMATERIALSUPPLYCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_supply_cart_child, LAYOUT_FRAGMENTMATERIALSUPPLYCARTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_supply_order, LAYOUT_FRAGMENTMATERIALSUPPLYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_supply_order_child, LAYOUT_FRAGMENTMATERIALSUPPLYORDERCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_production_material_supply_home, LAYOUT_FRAGMENTPRODUCTIONMATERIALSUPPLYHOME);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id from the oneplusutils library gives 0 here, which skips the
        // switch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag, the view cannot be matched to its layout variant, so the lookup fails
            // with an exception instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLIFEMATERIALSUPPLY: {
                    // The tag must name the same layout as layoutId; a cart view passed with the
                    // order layout id throws, and the message shows the tag received.
                    if ("layout/activity_life_material_supply_0".equals(tag)) {
                        return new ActivityLifeMaterialSupplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_life_material_supply is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIFEMATERIALSUPPLYHOME: {
                    if ("layout/fragment_life_material_supply_home_0".equals(tag)) {
                        return new FragmentLifeMaterialSupplyHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_life_material_supply_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMATERIALSUPPLYCART: {
                    if ("layout/fragment_material_supply_cart_0".equals(tag)) {
                        return new FragmentMaterialSupplyCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_material_supply_cart is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMATERIALSUPPLYCARTCHILD: {
                    if ("layout/fragment_material_supply_cart_child_0".equals(tag)) {
                        return new FragmentMaterialSupplyCartChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_material_supply_cart_child is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMATERIALSUPPLYORDER: {
                    if ("layout/fragment_material_supply_order_0".equals(tag)) {
                        return new FragmentMaterialSupplyOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_material_supply_order is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMATERIALSUPPLYORDERCHILD: {
                    if ("layout/fragment_material_supply_order_child_0".equals(tag)) {
                        return new FragmentMaterialSupplyOrderChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_material_supply_order_child is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRODUCTIONMATERIALSUPPLYHOME: {
                    if ("layout/fragment_production_material_supply_home_0".equals(tag)) {
                        return new FragmentProductionMaterialSupplyHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_production_material_supply_home is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // After the tag check every path returns null; none of the seven layouts is built from a
        // view array here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example "layout/fragment_material_supply_cart_0" gives
        // R.layout.fragment_material_supply_cart; any unregistered tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside the table give null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the two dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixlalor.oneplusutils.DataBinderMapperImpl());
        return result;
    }

    /**
     * Initialized only when convertBrIdToString first touches it; id 0 is the catch-all name and
     * id 1 the onClick variable.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "onClick");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys must match the tag strings compared in getDataBinder exactly; changing one without
         * the other breaks tag-to-layout lookups.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/activity_life_material_supply_0", R.layout.activity_life_material_supply);
            sKeys.put("layout/fragment_life_material_supply_home_0", R.layout.fragment_life_material_supply_home);
            sKeys.put("layout/fragment_material_supply_cart_0", R.layout.fragment_material_supply_cart);
            sKeys.put("layout/fragment_material_supply_cart_child_0", R.layout.fragment_material_supply_cart_child);
            sKeys.put("layout/fragment_material_supply_order_0", R.layout.fragment_material_supply_order);
            sKeys.put("layout/fragment_material_supply_order_child_0", R.layout.fragment_material_supply_order_child);
            sKeys.put("layout/fragment_production_material_supply_home_0", R.layout.fragment_production_material_supply_home);
        }
    }
}
