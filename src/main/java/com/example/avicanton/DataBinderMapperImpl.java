/*
 * Chooses and builds the binding object for each of this module's 22 layouts, and answers the
 * reverse questions of which layout a root tag names and which name a variable id has. A layout
 * resource id is first turned into a small local number by INTERNAL_LAYOUT_ID_LOOKUP. A switch on
 * that number then checks the root view's tag string before constructing the matching binding
 * class. Tags go back to resource ids through InnerLayoutIdLookup, and variable ids go to names
 * through InnerBrLookup. The three tables and the switch must list the same layouts and tag
 * strings.
 */
package com.example.avicanton;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.databinding.ActivityAgreementBindingImpl;
import com.example.avicanton.databinding.ActivityArchitectureDetailsBindingImpl;
import com.example.avicanton.databinding.ActivityCompanyBindingImpl;
import com.example.avicanton.databinding.ActivityCompanyTreeBindingImpl;
import com.example.avicanton.databinding.ActivityEnergyNameSelectBindingImpl;
import com.example.avicanton.databinding.ActivityEnvironmentDetailsBindingImpl;
import com.example.avicanton.databinding.ActivityEquipmentDetailsBindingImpl;
import com.example.avicanton.databinding.ActivityForgetPasswordBindingImpl;
import com.example.avicanton.databinding.ActivityGuidePagesBindingImpl;
import com.example.avicanton.databinding.ActivityHorizontalDetailsBindingImpl;
import com.example.avicanton.databinding.ActivityLoginBindingImpl;
import com.example.avicanton.databinding.ActivityMainBindingImpl;
import com.example.avicanton.databinding.ActivityMessageBindingImpl;
import com.example.avicanton.databinding.ActivityRegisterBindingImpl;
import com.example.avicanton.databinding.ActivitySplashBindingImpl;
import com.example.avicanton.databinding.ActivityVctSelectBindingImpl;
import com.example.avicanton.databinding.FragmentCarbonEmissionBindingImpl;
import com.example.avicanton.databinding.FragmentEnergyConsumptionBindingImpl;
import com.example.avicanton.databinding.FragmentEnvironmentBindingImpl;
import com.example.avicanton.databinding.FragmentEnvironmentalDetailsBindingImpl;
import com.example.avicanton.databinding.FragmentEquipmentBindingImpl;
import com.example.avicanton.databinding.FragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once at class load, so instances carry no fields of their own and
 * share the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A result of
     * 0 therefore means the layout is not handled here, and a constant of 0 could not be told
     * apart from that.
     */
    private static final int LAYOUT_ACTIVITYAGREEMENT = 1;
    private static final int LAYOUT_ACTIVITYARCHITECTUREDETAILS = 2;
    private static final int LAYOUT_ACTIVITYCOMPANY = 3;
    private static final int LAYOUT_ACTIVITYCOMPANYTREE = 4;
    private static final int LAYOUT_ACTIVITYENERGYNAMESELECT = 5;
    private static final int LAYOUT_ACTIVITYENVIRONMENTDETAILS = 6;
    private static final int LAYOUT_ACTIVITYEQUIPMENTDETAILS = 7;
    private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 8;
    private static final int LAYOUT_ACTIVITYGUIDEPAGES = 9;
    private static final int LAYOUT_ACTIVITYHORIZONTALDETAILS = 10;
    private static final int LAYOUT_ACTIVITYLOGIN = 11;
    private static final int LAYOUT_ACTIVITYMAIN = 12;
    private static final int LAYOUT_ACTIVITYMESSAGE = 13;
    private static final int LAYOUT_ACTIVITYREGISTER = 14;
    private static final int LAYOUT_ACTIVITYSPLASH = 15;
    private static final int LAYOUT_ACTIVITYVCTSELECT = 16;
    private static final int LAYOUT_FRAGMENTCARBONEMISSION = 17;
    private static final int LAYOUT_FRAGMENTENERGYCONSUMPTION = 18;
    private static final int LAYOUT_FRAGMENTENVIRONMENT = 19;
    private static final int LAYOUT_FRAGMENTENVIRONMENTALDETAILS = 20;
    private static final int LAYOUT_FRAGMENTEQUIPMENT = 21;
    private static final int LAYOUT_FRAGMENTHOME = 22;
    /**
     * Sized for the 22 layouts; keys are R.layout resource ids and values are the local numbers
     * above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Each resource id must appear once, since putting the same key twice keeps only the last
        // value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_architecture_details, LAYOUT_ACTIVITYARCHITECTUREDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company, LAYOUT_ACTIVITYCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_tree, LAYOUT_ACTIVITYCOMPANYTREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_energy_name_select, LAYOUT_ACTIVITYENERGYNAMESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_environment_details, LAYOUT_ACTIVITYENVIRONMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment_details, LAYOUT_ACTIVITYEQUIPMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_pages, LAYOUT_ACTIVITYGUIDEPAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_details, LAYOUT_ACTIVITYHORIZONTALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vct_select, LAYOUT_ACTIVITYVCTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carbon_emission, LAYOUT_FRAGMENTCARBONEMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_energy_consumption, LAYOUT_FRAGMENTENERGYCONSUMPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_environment, LAYOUT_FRAGMENTENVIRONMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_environmental_details, LAYOUT_FRAGMENTENVIRONMENTALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equipment, LAYOUT_FRAGMENTEQUIPMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    }

    /**
     * Returns the binding for a single root view. For example, with layoutId
     * R.layout.activity_login the lookup gives 11, the tag must equal "layout/activity_login_0",
     * and an ActivityLoginBindingImpl is built on that view. An unknown layout id gives null
     * rather than an exception.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids yield 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only layouts listed in the table reach the tag checks; all others fall through to return
        // null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag could never match a case string, so it fails
            // here with a RuntimeException instead of inside the switch.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its one exact tag ending in "_0". A tag from another layout,
            // or any other form, throws IllegalArgumentException showing the tag received. There
            // is no default branch because every value stored in the lookup table has a case, so
            // the final null is reached only when the table lookup misses.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYAGREEMENT:
                    if ("layout/activity_agreement_0".equals(tag)) {
                        return new ActivityAgreementBindingImpl(component, view);
                    }
                    // Throws rather than returning null, so a known layout with a wrong tag is
                    // reported instead of silently producing no binding.
                    throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYARCHITECTUREDETAILS:
                    if ("layout/activity_architecture_details_0".equals(tag)) {
                        return new ActivityArchitectureDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_architecture_details is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYCOMPANY:
                    if ("layout/activity_company_0".equals(tag)) {
                        return new ActivityCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_company is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYCOMPANYTREE:
                    if ("layout/activity_company_tree_0".equals(tag)) {
                        return new ActivityCompanyTreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_company_tree is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYENERGYNAMESELECT:
                    if ("layout/activity_energy_name_select_0".equals(tag)) {
                        return new ActivityEnergyNameSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_energy_name_select is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYENVIRONMENTDETAILS:
                    if ("layout/activity_environment_details_0".equals(tag)) {
                        return new ActivityEnvironmentDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_environment_details is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYEQUIPMENTDETAILS:
                    if ("layout/activity_equipment_details_0".equals(tag)) {
                        return new ActivityEquipmentDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_equipment_details is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYFORGETPASSWORD:
                    if ("layout/activity_forget_password_0".equals(tag)) {
                        return new ActivityForgetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYGUIDEPAGES:
                    if ("layout/activity_guide_pages_0".equals(tag)) {
                        return new ActivityGuidePagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide_pages is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYHORIZONTALDETAILS:
                    if ("layout/activity_horizontal_details_0".equals(tag)) {
                        return new ActivityHorizontalDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_horizontal_details is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLOGIN:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMESSAGE:
                    if ("layout/activity_message_0".equals(tag)) {
                        return new ActivityMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYREGISTER:
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSPLASH:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYVCTSELECT:
                    if ("layout/activity_vct_select_0".equals(tag)) {
                        return new ActivityVctSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vct_select is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCARBONEMISSION:
                    if ("layout/fragment_carbon_emission_0".equals(tag)) {
                        return new FragmentCarbonEmissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_carbon_emission is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTENERGYCONSUMPTION:
                    if ("layout/fragment_energy_consumption_0".equals(tag)) {
                        return new FragmentEnergyConsumptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_energy_consumption is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTENVIRONMENT:
                    if ("layout/fragment_environment_0".equals(tag)) {
                        return new FragmentEnvironmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_environment is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTENVIRONMENTALDETAILS:
                    if ("layout/fragment_environmental_details_0".equals(tag)) {
                        return new FragmentEnvironmentalDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_environmental_details is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTEQUIPMENT:
                    if ("layout/fragment_equipment_0".equals(tag)) {
                        return new FragmentEquipmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_equipment is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHOME:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    // Last case; adding a layout needs a new constant, a table entry above, a case
                    // here and a tag entry in InnerLayoutIdLookup.
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
        }
        // Null means this mapper does not handle layoutId.
        return null;
    }

    /**
     * The multi-root overload never builds a binding. It returns null when views is null or empty,
     * when the layout is not one of this mapper's, or when the first view has a tag. It throws
     * only when a known layout's first view has no tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length tests come first so views[0] is never read from a null or empty
        // array. The tag test runs only for known layouts, and only views[0] is examined.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first root view is untagged.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverses the tag checks, mapping a root tag such as "layout/fragment_home_0" to
     * R.layout.fragment_home.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag returns 0 before the map is touched, because the assignment inside the
        // condition runs only when tag is non-null. A missing key also gives 0, the same "not
        // found" value INTERNAL_LAYOUT_ID_LOOKUP uses.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // tmpVal is known to be non-null here, so unboxing cannot throw.
        return tmpVal.intValue();
    }

    /**
     * Returns the variable name for an id; for example, 17 gives "loginViewModel". An id not in
     * the table gives null, since SparseArray.get returns null for missing keys.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call holding three mappers: the base adapters one and those of the
     * two library packages named below. Nothing is cached between calls.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three adds below.
        List<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.weldevel.mvvmsmart.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class so its table is built only on first use, when convertBrIdToString
     * touches sKeys, following Java's class initialization rules.
     */
    private static class InnerBrLookup {
        /**
         * 23 slots for ids 0 through 22.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(23);

        static {
            // Each number and name must equal the matching constant in BR; a mismatch would make
            // convertBrIdToString return the wrong name.
            sKeys.put(0, "_all");
            sKeys.put(1, "agreementViewModel");
            sKeys.put(2, "architectureDetailsViewModel");
            sKeys.put(3, "carbonEmissionViewModel");
            sKeys.put(4, "companyTreeViewModel");
            sKeys.put(5, "companyViewModel");
            sKeys.put(6, "energyConsumptionViewModel");
            sKeys.put(7, "energyNameSelectViewModel");
            sKeys.put(8, "environmentDetailsViewModel");
            sKeys.put(9, "environmentViewModel");
            sKeys.put(10, "environmentalDetailsViewModel");
            sKeys.put(11, "equipmentDetailsViewModel");
            sKeys.put(12, "equipmentViewModel");
            sKeys.put(13, "forgetPasswordViewModel");
            sKeys.put(14, "guidePagesViewModel");
            sKeys.put(15, "homeViewModel");
            sKeys.put(16, "horizontalDetailsViewModel");
            sKeys.put(17, "loginViewModel");
            sKeys.put(18, "mainViewModel");
            sKeys.put(19, "messageViewModel");
            sKeys.put(20, "registerViewModel");
            sKeys.put(21, "splashViewModel");
            // Highest id; a new variable needs an entry here and a constant in BR with the same
            // number.
            sKeys.put(22, "vCTSelectViewModel");
        }
    }

    /**
     * Built on the first call to getLayoutId, for the same lazy-initialization reason as
     * InnerBrLookup.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact strings the switch in getDataBinder accepts, and values are layout
         * resource ids. The map therefore inverts both that switch and INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(22);

        static {
            // Every tag ends in "_0", matching the single-view check. No other form is mapped, so
            // any other tag makes getLayoutId return 0.
            sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
            sKeys.put("layout/activity_architecture_details_0", R.layout.activity_architecture_details);
            sKeys.put("layout/activity_company_0", R.layout.activity_company);
            sKeys.put("layout/activity_company_tree_0", R.layout.activity_company_tree);
            sKeys.put("layout/activity_energy_name_select_0", R.layout.activity_energy_name_select);
            sKeys.put("layout/activity_environment_details_0", R.layout.activity_environment_details);
            sKeys.put("layout/activity_equipment_details_0", R.layout.activity_equipment_details);
            sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
            sKeys.put("layout/activity_guide_pages_0", R.layout.activity_guide_pages);
            sKeys.put("layout/activity_horizontal_details_0", R.layout.activity_horizontal_details);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_message_0", R.layout.activity_message);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_vct_select_0", R.layout.activity_vct_select);
            sKeys.put("layout/fragment_carbon_emission_0", R.layout.fragment_carbon_emission);
            sKeys.put("layout/fragment_energy_consumption_0", R.layout.fragment_energy_consumption);
            sKeys.put("layout/fragment_environment_0", R.layout.fragment_environment);
            sKeys.put("layout/fragment_environmental_details_0", R.layout.fragment_environmental_details);
            sKeys.put("layout/fragment_equipment_0", R.layout.fragment_equipment);
            // Last of 22 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
        }
    }
}
