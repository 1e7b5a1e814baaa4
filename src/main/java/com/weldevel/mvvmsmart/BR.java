package com.weldevel.mvvmsmart;

/**
 * A data binding framework generated class to hold constant values for a specific variable name.
 *
 * This class (and all *BR classes) are used by data binding's annotation processor to resolve
 * the values specified in layout XML files to Java.
 * <p>
 * Class provides a constant integer value for each variable name that is used in the
 * layout files. These constants are used during two way binding resolution.
 * Prefer to import this class over direct usage of the id because ids might change based on
 * the variables and imported classes.
 */
public class BR {
  /**
   * Zero is reserved by data binding to mean every property, so passing it to
   * notifyPropertyChanged refreshes all bindings instead of one field.
   */
  public static final int _all = 0;

  /**
   * Ids run from 1 in alphabetical order of the names, so adding a name shifts every later one;
   * one between loginViewModel and mainViewModel would move mainViewModel from 18 to 19.
   */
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

  public static final int vCTSelectViewModel = 22;
}
