/*
 * Declares binding-variable ids as int constants: _all is 0 and the view model names take 1
 * through 22 in the sorted order of their names. Each name has the same number as in
 * com.example.avicanton.BR, which DataBinderMapperImpl's InnerBrLookup turns back into names.
 */
package com.chad.library;

public class BR {
    /**
     * _all sits at 0, so the first named variable starts at 1.
     */
    public static final int _all = 0;
    public static final int agreementViewModel = 1;
    public static final int architectureDetailsViewModel = 2;
    public static final int carbonEmissionViewModel = 3;
    public static final int companyTreeViewModel = 4;
    public static final int companyViewModel = 5;
    public static final int energyConsumptionViewModel = 6;
    public static final int energyNameSelectViewModel = 7;
    public static final int environmentDetailsViewModel = 8;
    public static final int environmentViewModel = 9;
    public static final int environmentalDetailsViewModel = 10;
    public static final int equipmentDetailsViewModel = 11;
    public static final int equipmentViewModel = 12;
    public static final int forgetPasswordViewModel = 13;
    public static final int guidePagesViewModel = 14;
    public static final int homeViewModel = 15;
    public static final int horizontalDetailsViewModel = 16;
    public static final int loginViewModel = 17;
    public static final int mainViewModel = 18;
    public static final int messageViewModel = 19;
    public static final int registerViewModel = 20;
    public static final int splashViewModel = 21;
    /**
     * 22 is the highest id, so the ids run from 0 to 22.
     */
    public static final int vCTSelectViewModel = 22;
}
