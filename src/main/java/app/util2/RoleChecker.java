package app.util2;

import app.session.UserSession;

import com.dorvobex.yingjizhushou.model.UserInfoBean;

/**
 * The signed-in user's role, one question per role type; false when nobody is signed in.
 *
 * The screens asked under many other names, mended to these by what each branch does for the roles
 * that reach it: the maintenance lists load every community for the maintenance specialist and the
 * operations supervisor, and one community for the city, district, street-office and property
 * users who drill down to it (or belong to it); only the property user handles an alarm, the area
 * users give feedback; area pickers are open to the roles above that level; device-site editing
 * and the device-check prompt belong to the maintenance specialist.
 */
public class RoleChecker {

    public static boolean isRole(UserInfoBean.RoleType roleType) {
        UserInfoBean user = UserSession.getInstance().getUser();
        return user != null && user.getRoleType() == roleType;
    }

    /** 运营监理 */
    public static boolean isSupervisorRole() {
        return isRole(UserInfoBean.RoleType.OPERATIONS_SUPERVISO_ROLE);
    }

    /** 运维专员 */
    public static boolean isMaintainRole() {
        return isRole(UserInfoBean.RoleType.MAINTENANCE_SPECIALIST_ROLE);
    }

    public static boolean isCityRole() {
        return isRole(UserInfoBean.RoleType.CITY_ROLE);
    }

    public static boolean isDistrictRole() {
        return isRole(UserInfoBean.RoleType.DISTRICT_ROLE);
    }

    /** 街道办 */
    public static boolean isStreetRole() {
        return isRole(UserInfoBean.RoleType.STREET_ROLE);
    }

    /** 物业 */
    public static boolean isCommunityRole() {
        return isRole(UserInfoBean.RoleType.PROPERTY_ROLE);
    }
}
