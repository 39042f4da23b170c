package com.elbetra.resellers.domain.responses.users;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbetra.resellers.domain.responses.customer.CustomerInfo;
import com.google.gson.annotations.SerializedName;

/**
 * A subscriber as the server returns it from user/all and user/{userIndex}; the same object is
 * posted back to user/{userIndex} when the details are edited.
 */
public class User implements Parcelable {
    @SerializedName("userIndex")
    private int userIndex;
    @SerializedName("userID")
    private String userID;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("password")
    private String password;
    @SerializedName("accountIndex")
    private int accountIndex;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("accountStatus")
    private String accountStatus;
    @SerializedName("affiliateName")
    private String affiliateName;
    @SerializedName("customerId")
    private Integer customerId;
    @SerializedName("customer")
    private CustomerInfo customer;
    @SerializedName("onlineStatus")
    private String onlineStatus;
    @SerializedName("onlineStatusColor")
    private String onlineStatusColor;
    @SerializedName("onlineSession")
    private UserOnlineSession onlineSession;
    @SerializedName("serviceStatusColor")
    private String serviceStatusColor;
    @SerializedName("serviceStatusColorHex")
    private String serviceStatusColorHex;
    @SerializedName("activeDaysLeft")
    private String activeDaysLeft;
    @SerializedName("manualExpirationDate")
    private String manualExpirationDate;
    @SerializedName("lastRefill")
    private String lastRefill;
    @SerializedName("lastPayment")
    private String lastPayment;
    @SerializedName("overDuePayments")
    private int overDuePayments;
    @SerializedName("unPaidInvoices")
    private int unPaidInvoices;
    @SerializedName("userIP")
    private String userIP;
    @SerializedName("routerIp")
    private String routerIp;
    @SerializedName("userNotes")
    private String userNotes;
    @SerializedName("canRefill")
    private Boolean canRefill;
    @SerializedName("canExtendUser")
    private Boolean canExtendUser;
    @SerializedName("canChangeAccount")
    private Boolean canChangeAccount;
    @SerializedName("canDelete")
    private Boolean canDelete;
    @SerializedName("userActive")
    private Boolean userActive;
    @SerializedName("userActiveManage")
    private Boolean userActiveManage;
    @SerializedName("userObject")
    private UserObject userObject;
    /** Card state of the users list; not part of the JSON. */
    private transient Boolean userCardExpanded = false;

    public User() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected User(Parcel in) {
        userIndex = in.readInt();
        userID = in.readString();
        displayName = in.readString();
        email = in.readString();
        mobilePhone = in.readString();
        password = in.readString();
        accountIndex = in.readInt();
        accountName = in.readString();
        accountStatus = in.readString();
        affiliateName = in.readString();
        customerId = (Integer) in.readValue(Integer.class.getClassLoader());
        customer = in.readParcelable(CustomerInfo.class.getClassLoader());
        onlineStatus = in.readString();
        onlineStatusColor = in.readString();
        onlineSession = in.readParcelable(UserOnlineSession.class.getClassLoader());
        serviceStatusColor = in.readString();
        serviceStatusColorHex = in.readString();
        activeDaysLeft = in.readString();
        manualExpirationDate = in.readString();
        lastRefill = in.readString();
        lastPayment = in.readString();
        overDuePayments = in.readInt();
        unPaidInvoices = in.readInt();
        userIP = in.readString();
        routerIp = in.readString();
        userNotes = in.readString();
        canRefill = (Boolean) in.readValue(Boolean.class.getClassLoader());
        canExtendUser = (Boolean) in.readValue(Boolean.class.getClassLoader());
        canChangeAccount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        canDelete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userActiveManage = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userObject = in.readParcelable(UserObject.class.getClassLoader());
        userCardExpanded = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public int getUserIndex() {
        return userIndex;
    }

    public void setUserIndex(int userIndex) {
        this.userIndex = userIndex;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getAccountIndex() {
        return accountIndex;
    }

    public void setAccountIndex(int accountIndex) {
        this.accountIndex = accountIndex;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAffiliateName() {
        return affiliateName;
    }

    public void setAffiliateName(String affiliateName) {
        this.affiliateName = affiliateName;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public CustomerInfo getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerInfo customer) {
        this.customer = customer;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getOnlineStatusColor() {
        return onlineStatusColor;
    }

    public void setOnlineStatusColor(String onlineStatusColor) {
        this.onlineStatusColor = onlineStatusColor;
    }

    public UserOnlineSession getOnlineSession() {
        return onlineSession;
    }

    public void setOnlineSession(UserOnlineSession onlineSession) {
        this.onlineSession = onlineSession;
    }

    public String getServiceStatusColor() {
        return serviceStatusColor;
    }

    public void setServiceStatusColor(String serviceStatusColor) {
        this.serviceStatusColor = serviceStatusColor;
    }

    public String getServiceStatusColorHex() {
        return serviceStatusColorHex;
    }

    public void setServiceStatusColorHex(String serviceStatusColorHex) {
        this.serviceStatusColorHex = serviceStatusColorHex;
    }

    public String getActiveDaysLeft() {
        return activeDaysLeft;
    }

    public void setActiveDaysLeft(String activeDaysLeft) {
        this.activeDaysLeft = activeDaysLeft;
    }

    public String getManualExpirationDate() {
        return manualExpirationDate;
    }

    public void setManualExpirationDate(String manualExpirationDate) {
        this.manualExpirationDate = manualExpirationDate;
    }

    public String getLastRefill() {
        return lastRefill;
    }

    public void setLastRefill(String lastRefill) {
        this.lastRefill = lastRefill;
    }

    public String getLastPayment() {
        return lastPayment;
    }

    public void setLastPayment(String lastPayment) {
        this.lastPayment = lastPayment;
    }

    public int getOverDuePayments() {
        return overDuePayments;
    }

    public void setOverDuePayments(int overDuePayments) {
        this.overDuePayments = overDuePayments;
    }

    public int getUnPaidInvoices() {
        return unPaidInvoices;
    }

    public void setUnPaidInvoices(int unPaidInvoices) {
        this.unPaidInvoices = unPaidInvoices;
    }

    public String getUserIP() {
        return userIP;
    }

    public void setUserIP(String userIP) {
        this.userIP = userIP;
    }

    public String getRouterIp() {
        return routerIp;
    }

    public void setRouterIp(String routerIp) {
        this.routerIp = routerIp;
    }

    public String getUserNotes() {
        return userNotes;
    }

    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    public Boolean getCanRefill() {
        return canRefill;
    }

    public void setCanRefill(Boolean canRefill) {
        this.canRefill = canRefill;
    }

    public Boolean getCanExtendUser() {
        return canExtendUser;
    }

    public void setCanExtendUser(Boolean canExtendUser) {
        this.canExtendUser = canExtendUser;
    }

    public Boolean getCanChangeAccount() {
        return canChangeAccount;
    }

    public void setCanChangeAccount(Boolean canChangeAccount) {
        this.canChangeAccount = canChangeAccount;
    }

    public Boolean getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(Boolean canDelete) {
        this.canDelete = canDelete;
    }

    public Boolean getUserActive() {
        return userActive;
    }

    public void setUserActive(Boolean userActive) {
        this.userActive = userActive;
    }

    public Boolean getUserActiveManage() {
        return userActiveManage;
    }

    public void setUserActiveManage(Boolean userActiveManage) {
        this.userActiveManage = userActiveManage;
    }

    /** The same number as mobilePhone, under the name the users card reads. */
    public String getMobileNumber() {
        return mobilePhone;
    }

    /**
     * The short user row sent on to the details and more-actions screens; built from this user
     * when the response carries none.
     */
    public UserObject getUserObject() {
        if (userObject == null) {
            userObject = UserObject.Companion.fromUser(this);
        }
        return userObject;
    }

    public void setUserObject(UserObject userObject) {
        this.userObject = userObject;
    }

    public Boolean isUserCardExpanded() {
        return userCardExpanded;
    }

    public void setUserCardExpanded(Boolean userCardExpanded) {
        this.userCardExpanded = userCardExpanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userIndex);
        dest.writeString(userID);
        dest.writeString(displayName);
        dest.writeString(email);
        dest.writeString(mobilePhone);
        dest.writeString(password);
        dest.writeInt(accountIndex);
        dest.writeString(accountName);
        dest.writeString(accountStatus);
        dest.writeString(affiliateName);
        dest.writeValue(customerId);
        dest.writeParcelable(customer, flags);
        dest.writeString(onlineStatus);
        dest.writeString(onlineStatusColor);
        dest.writeParcelable(onlineSession, flags);
        dest.writeString(serviceStatusColor);
        dest.writeString(serviceStatusColorHex);
        dest.writeString(activeDaysLeft);
        dest.writeString(manualExpirationDate);
        dest.writeString(lastRefill);
        dest.writeString(lastPayment);
        dest.writeInt(overDuePayments);
        dest.writeInt(unPaidInvoices);
        dest.writeString(userIP);
        dest.writeString(routerIp);
        dest.writeString(userNotes);
        dest.writeValue(canRefill);
        dest.writeValue(canExtendUser);
        dest.writeValue(canChangeAccount);
        dest.writeValue(canDelete);
        dest.writeValue(userActive);
        dest.writeValue(userActiveManage);
        dest.writeParcelable(userObject, flags);
        dest.writeValue(userCardExpanded);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
