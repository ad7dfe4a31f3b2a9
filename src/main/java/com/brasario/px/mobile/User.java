package com.brasario.px.mobile;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map for recording {@code User} traits. */
public class User extends ValueMap {
    /** The user gender
     * @see User#gender() */
    public enum Gender {
        NOT_SET(""),
        MALE("MALE"),
        FEMALE("FEMALE"),
        OTHER("OTHER");

        private final String value;

        Gender(String value) {
            this.value = value;
        }

        /**
         * The match is exact and case-sensitive. null, "male" or any unknown name falls through to
         * NOT_SET.
         */
        public static Gender getGender(String genderName) {
            if (MALE.value.equals(genderName)) {
                return MALE;
            } else if (FEMALE.value.equals(genderName)) {
                return FEMALE;
            } else if (OTHER.value.equals(genderName)) {
                return OTHER;
            } else {
                return NOT_SET;
            }
        }
    }

    /**
     * The id is stored under "ide", the key identifyId() reads.
     */
    public User(String identifyId) {
        this.putValue("ide", identifyId);
    }

    User(Map<String, Object> cache) {
        super(cache);
    }

    /**
     * A value under "email" is also copied into "usem", the key email() reads, so both keys end up
     * holding it. super.putAll runs afterwards, so a "usem" entry in the same map can overwrite
     * the copy. A non-String email is not copied.
     */
    @Override
    public void putAll(Map<? extends String, ?> map) {
        if (map.get("email") != null && map.get("email") instanceof String) {
            this.putEmail((String) map.get("email"));
        }
        super.putAll(map);
    }

    /**
     * Overridden only to narrow the return type, so calls can be chained on User.
     */
    @Override
    public User putValue(String key, Object value) {
        super.putValue(key, value);
        return this;
    }

    /** The account id.
     * @return user account id */
    public String accountId() {
        return getString("accountId");
    }

    /** City calculated for the User.
     * @return the city name. */
    public String city() {
        return getString("city");
    }

    /** The continent code calculated for the User.
     * @return the continent code */
    public String continentCode() {
        // Stored under "continent", not "continentCode". putContinentCode uses the same key.
        return getString("continent");
    }

    /** The country code calculated for the User.
     * @return the country code */
    public String countryCode() {
        return getString("countryCode");
    }

    /** The country name calculated for the User.
     * @return the country name */
    public String countryName() {
        return getString("countryName");
    }

    /** The custom attributes details for the User.
     * @return the custom attributes map */
    public Map<String, Object> customAttributes() {
        return getValueMap("customAttributes");
    }

    /** The email address for the User.
     * @return the user email address */
    public String email() {
        // Reads "usem", not "email". Setters and putAll must write this key.
        return getString("usem");
    }

    /** The first name for the User.
     * @return the user first name */
    public String firstName() {
        return getString("firstName");
    }

    /** The first visit date for the User.
     * @return the user first visit date */
    public Date firstVisitDate() {
        // Zero means "not set", so a stored value of 0 returns null instead of the epoch date.
        long firstVisitDate = getLong("firstVisitDate", 0);
        // For example, putFirstVisitDate(0L) followed by firstVisitDate() gives null.
        if (firstVisitDate == 0) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(firstVisitDate);
        return c.getTime();
    }

    /** The gender details of the User.
     * @return the user gender */
    public Gender gender() {
        return Gender.getGender(getString("gender"));
    }

    /** The user id.
     * @return user id */
    public String identifyId() {
        return getString("ide");
    }

    /** The hashed user id.
     * @return user hashed id */
    public String identifyIdHash() {
        return getString("userHash");
    }

    /** The last name for the User.
     * @return the user last name */
    public String lastName() {
        return getString("lastName");
    }

    /** The latitude value for the User.
     * @return the user latitude */
    public double latitude() {
        // Returns 0 when absent, which cannot be told apart from a real 0.0 latitude. longitude()
        // behaves the same way.
        return getDouble("latitude", 0);
    }

    /** The lead date for the User.
     * @return the user lead date */
    public Date leadDate() {
        // Same rule as firstVisitDate: 0 or an absent key returns null.
        long leadDate = getLong("leadDate", 0);
        if (leadDate == 0) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(leadDate);
        return c.getTime();
    }

    /** The longitude value for the User.
     * @return the user longitude */
    public double longitude() {
        return getDouble("longitude", 0);
    }

    /** Optional duns number value for an organization the User belongs to.
     * @return the company's duns number identifier. */
    public long organizationDuns() {
        // Returns 0 when absent.
        return getLong("organizationDuns", 0);
    }

    /** Optional list of employees value for an organization the User belongs to.
     * @return the company's list of employees.
     * @see User#putOrganizationEmployees(String) */
    public String organizationEmployees() {
        return getString("organizationEmployees");
    }

    /** Optional industry value for an organization the User belongs to.
     * @return the company's industry. */
    public String organizationIndustry() {
        return getString("organizationIndustry");
    }

    /** Optional name value for an organization the User belongs to.
     * @return the customer's company name */
    public String organizationName() {
        // Stored under "organization". putOrganizationName uses the same key.
        return getString("organization");
    }

    /** Optional revenue value for an organization the User belongs to.
     * @return the company's revenue.
     * @see User#putOrganizationRevenue(String) */
    public String organizationRevenue() {
        return getString("organizationRevenue");
    }

    /** Optional sic code value for an organization the User belongs to.
     * @return the company's sic code.
     * @see User#putOrganizationSicCode(String) */
    public String organizationSicCode() {
        return getString("organizationSicCode");
    }

    /** Phone number for the User.
     * @return the user phone number */
    public String phone() {
        return getString("phone");
    }

    /** The postal code calculated for the User.
     * @return the postal code */
    public String postalCode() {
        return getString("postalCode");
    }

    /** The region name calculated for the User.
     * @return the region name */
    public String regionName() {
        return getString("regionName");
    }

    /** The role for the User.
     * @return the user role */
    public String role() {
        return getString("role");
    }

    /** The score value for the User.
     * @return the user score */
    public int score() {
        // Returns 0 when absent, the same as an explicit score of 0.
        return getInt("score", 0);
    }

    /** The salesforce contact id for the User
     * @return SFDC contact id */
    public String sfdcContactId() {
        return getString("sfdcContactId");
    }

    /** The Sign up date for the User.
     * @return the user sign up date */
    public Date signUpDate() {
        // Same rule as firstVisitDate: 0 or an absent key returns null.
        long signUpDate = getLong("signUpDate", 0);
        if (signUpDate == 0) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(signUpDate);
        return c.getTime();
    }

    /** The state code calculated for the User.
     * @return the state code */
    public String stateCode() {
        return getString("stateCode");
    }

    /** The state name calculated for the User.
     * @return the state name */
    public String stateName() {
        return getString("stateName");
    }

    /** The street property for the User.
     * @return the user street */
    public String street() {
        return getString("street");
    }

    /** The subscription id for the User.
     * @return the user subscription id */
    public String subscriptionId() {
        return getString("subscriptionId");
    }

    /** The time zone for the User.
     * @return the user time zone */
    public String timeZone() {
        return getString("timeZone");
    }

    /** The title for the User.
     * @return the user title */
    public String title() {
        return getString("title");
    }

    /** Make an un-modifiable copy of this user traits object to keep a copy of the object with values at given time. */
    public User unmodifiableCopy() {
        // This is a shallow copy that keeps insertion order. Later puts on this user do not reach
        // the copy. Nested values such as the customAttributes map are shared, not duplicated.
        LinkedHashMap<String, Object> backingMap = new LinkedHashMap<>(this);
        // Any write through the returned User throws UnsupportedOperationException from the
        // unmodifiable wrapper.
        return new User(Collections.unmodifiableMap(backingMap));
    }

    /** Set the account id for a user.
     * @param accountId User account id
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putAccountId(String accountId) {
        this.putValue("accountId", accountId);
        return this;
    }

    /** Set the city value for the User.
     * @param city another value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putCity(String city) {
        this.putValue("city", city);
        return this;
    }

    /** Set the continent code value.
     * @param continentCode another value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putContinentCode(String continentCode) {
        this.putValue("continent", continentCode);
        return this;
    }

    /** Set the country code value.
     * @param countryCode another value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putCountryCode(String countryCode) {
        this.putValue("countryCode", countryCode);
        return this;
    }

    /** Set the country name value.
     * @param countryName another value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putCountryName(String countryName) {
        this.putValue("countryName", countryName);
        return this;
    }

    /** Set custom attributes value from the supplied Map object.
     * @param customAttributes a user defined custom values.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putCustomAttributes(Map<String, Object> customAttributes) {
        this.putValue("customAttributes", customAttributes);
        return this;
    }

    /** Set an email for a user.
     * @param email User email address.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putEmail(String email) {
        this.putValue("usem", email);
        return this;
    }

    /** Set a first name for a user.
     * @param firstName User first name.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putFirstName(String firstName) {
        this.putValue("firstName", firstName);
        return this;
    }

    /** Set a first visit date for a user.
     * @param timeStamp First visit timestamp in milliseconds.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putFirstVisitDate(long timeStamp) {
        // Stored as a millisecond long, the form firstVisitDate() reads back.
        this.putValue("firstVisitDate", timeStamp);
        return this;
    }

    /** Set a first visit date for a user.
     * @param timeStamp First visit timestamp as a date string.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putFirstVisitDate(String timeStamp) {
        // A null string leaves any stored date unchanged. Otherwise the result of b.b is stored
        // via getTime(), in the same millisecond form the long overload uses.
        if (timeStamp != null) {
            this.putValue("firstVisitDate", com.brasario.px.mobile.internal.b.b(timeStamp).getTime());
        }
        return this;
    }

    /** Set a first visit date for a user.
     * @param firstVisitDate First visit date.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putFirstVisitDate(Date firstVisitDate) {
        // A null date leaves any stored value unchanged instead of clearing it.
        if (firstVisitDate != null) {
            this.putValue("firstVisitDate", firstVisitDate.getTime());
        }
        return this;
    }

    /** Set a gender value supplied by a user.
     * @param gender User gender.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putGender(Gender gender) {
        // NOT_SET removes the key, so gender() reads back NOT_SET. A null gender is not handled
        // and throws at gender.value.
        if (gender == Gender.NOT_SET) {
            this.remove("gender");
            return this;
        }
        this.putValue("gender", gender.value);
        return this;
    }

    /** Set the scrambled id value.
     * @param identifyIdHash Scrambled id value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putIdentifyIdHash(String identifyIdHash) {
        this.putValue("userHash", identifyIdHash);
        return this;
    }

    /** Set a last name for a user.
     * @param lastName User last name.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putLastName(String lastName) {
        this.putValue("lastName", lastName);
        return this;
    }

    /** Set a latitude value for a user.
     * @param latitude Latitude value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putLatitude(double latitude) {
        this.putValue("latitude", latitude);
        return this;
    }

    /** Set a lead visit date for a user.
     * @param leadDate timestamp in milliseconds.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putLeadDate(long leadDate) {
        this.putValue("leadDate", leadDate);
        return this;
    }

    /** Set a lead creation date for a user.
     * @param timeStamp Lead date timestamp as a date string.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putLeadDate(String timeStamp) {
        // A null string leaves any stored lead date unchanged.
        if (timeStamp != null) {
            this.putValue("leadDate", com.brasario.px.mobile.internal.b.b(timeStamp).getTime());
        }
        return this;
    }

    /** Set a lead creation date for a user.
     * @param leadDate Lead creation date.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putLeadDate(Date leadDate) {
        // A null date leaves any stored lead date unchanged.
        if (leadDate != null) {
            this.putValue("leadDate", leadDate.getTime());
        }
        return this;
    }

    /** Set a longitude value for a user.
     * @param longitude Longitude value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putLongitude(double longitude) {
        this.putValue("longitude", longitude);
        return this;
    }

    /** Set an optional duns number value for an organization the User belongs to.
     * @param duns the company's duns number identifier.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putOrganizationDuns(long duns) {
        this.putValue("organizationDuns", duns);
        return this;
    }

    /** Set an optional list of employees value for an organization the User belongs to.
     * @param organizationEmployees the company's list of employees.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putOrganizationEmployees(String organizationEmployees) {
        this.putValue("organizationEmployees", organizationEmployees);
        return this;
    }

    /** Set an optional industry value for an organization the User belongs to.
     * @param organizationIndustry the company's industry.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putOrganizationIndustry(String organizationIndustry) {
        this.putValue("organizationIndustry", organizationIndustry);
        return this;
    }

    /** Set a company name for a user.
     * @param organization company name.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putOrganizationName(String organization) {
        this.putValue("organization", organization);
        return this;
    }

    /** Set an optional revenue value for an organization the User belongs to.
     * @param organizationRevenue the company's revenue.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putOrganizationRevenue(String organizationRevenue) {
        this.putValue("organizationRevenue", organizationRevenue);
        return this;
    }

    /** Set an optional sic code value for an organization the User belongs to.
     * @param organizationSicCode the company's sic code.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putOrganizationSicCode(String organizationSicCode) {
        this.putValue("organizationSicCode", organizationSicCode);
        return this;
    }

    /** Set a phone number for a user.
     * @param phone User phone number.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putPhone(String phone) {
        this.putValue("phone", phone);
        return this;
    }

    /** Set the postal code value.
     * @param postalCode another value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putPostalCode(String postalCode) {
        this.putValue("postalCode", postalCode);
        return this;
    }

    /** Set the region name value.
     * @param regionName another value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putRegionName(String regionName) {
        this.putValue("regionName", regionName);
        return this;
    }

    /** Set a role for a user.
     * @param role User role.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putRole(String role) {
        this.putValue("role", role);
        return this;
    }

    /** Set a score value for a user.
     * @param score Score value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putScore(int score) {
        this.putValue("score", score);
        return this;
    }

    /** Set a salesforce contact id for a user.
     * @param sfdcContactId User SFDC Contact id.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putSfdcContactId(String sfdcContactId) {
        this.putValue("sfdcContactId", sfdcContactId);
        return this;
    }

    /** Set a sign up visit date for a user.
     * @param timeStamp Sign up timestamp in milliseconds.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putSignUpDate(long timeStamp) {
        this.putValue("signUpDate", timeStamp);
        return this;
    }

    /** Set a sign up visit date for a user.
     * @param timeStamp Sign up timestamp as a date string.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putSignUpDate(String timeStamp) {
        // A null string leaves any stored sign-up date unchanged.
        if (timeStamp != null) {
            this.putValue("signUpDate", com.brasario.px.mobile.internal.b.b(timeStamp).getTime());
        }
        return this;
    }

    /** Set a sign up date for a user.
     * @param signUpDate Sign up date.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putSignUpDate(Date signUpDate) {
        // A null date leaves any stored sign-up date unchanged.
        if (signUpDate != null) {
            this.putValue("signUpDate", signUpDate.getTime());
        }
        return this;
    }

    /** Set a subscription id for a user.
     * @param subscriptionId User subscription id.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putSubscriptionId(String subscriptionId) {
        this.putValue("subscriptionId", subscriptionId);
        return this;
    }

    /** Set the state code value.
     * @param stateCode another value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putStateCode(String stateCode) {
        this.putValue("stateCode", stateCode);
        return this;
    }

    /** Set the state name value.
     * @param stateName another value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putStateName(String stateName) {
        this.putValue("stateName", stateName);
        return this;
    }

    /** Set the street value for the User.
     * @param street another value.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putStreet(String street) {
        this.putValue("street", street);
        return this;
    }

    /** Set a time zone for a user.
     * @param timeZone User time zone.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putTimeZone(String timeZone) {
        this.putValue("timeZone", timeZone);
        return this;
    }

    /** Set a title for a user.
     * @param title User title.
     * @return Updates the cache with custom attribute and returns the reference to User object. */
    public User putTitle(String title) {
        this.putValue("title", title);
        return this;
    }
}
