/*
 * Describes one provider device record: identity values, device state strings, nullable Boolean
 * switches and int counters. Besides the plain accessors it exposes string constants that name
 * counters and switches, and the IEnvironmentFB int codes. No accessor uses them, so they serve
 * callers that address these values by key or by code. The int fields default to 0, while the
 * String and Boolean fields default to null.
 */
package br.com.galnevik.partner.ui.firebase.Models;

public class ProviderModelFB {
    /**
     * Id and Company are primitive ints, so an unset value reads as 0 rather than null, and a 0
     * cannot be told apart from a real zero.
     */
    private int Id;
    private int Company;
    private String Name;
    private String Email;
    private String Device;
    private String Version;
    /**
     * Location, LastUpdate and the storage and RAM figures are held as text; the class does no
     * parsing, so their format is whatever the caller sets.
     */
    private String Location;
    private String LastUpdate;
    private String Flavor;
    private String Player;
    private String ExternalStorage;
    private String ExternalStorageFree;
    private String RamFree;
    /**
     * The spelling Debbug is used by both the field and its accessors; any code that reaches this
     * property by name must use the same spelling.
     */
    private Boolean Debbug;
    private Boolean Dump;
    /**
     * The counters are primitive ints that default to 0 and are never null; their setters accept
     * any int, including negative values.
     */
    private int ChecklistsToSync;
    private int ChecklistsOnHold;
    private int PlatesOffline;
    private int NumServices;
    private int AuctionOnHold;
    /**
     * Unlike the counters, ShareScreen and MenuShareScreen are boxed, so they can be null and need
     * a null check before unboxing.
     */
    private Boolean ShareScreen;
    private Boolean MenuShareScreen;
    private String VisionId;
    private String IdentifyId;
    private String CompanyIdentify;

    /**
     * The keys are camelCase forms of names. _AuctionOnHold, _NumServices, _ChecklistsOnHold,
     * _ChecklistsToSync, _PlatesOffline, _ShareScreen and _MenuShareScreen echo fields of this
     * class, while _ChatOnHold, _AvailableServices and _BlockNewBoard have no matching field here.
     */
    public static String _AuctionOnHold = "auctionOnHold";
    public static String _ChatOnHold = "chatOnHold";
    public static String _NumServices = "numServices";
    public static String _AvailableServices = "availableServices";
    public static String _ChecklistsOnHold = "checklistsOnHold";
    public static String _ChecklistsToSync = "checklistsToSync";
    public static String _PlatesOffline = "platesOffline";
    public static String _ShareScreen = "shareScreen";
    public static String _MenuShareScreen = "menuShareScreen";
    public static String _BlockNewBoard = "blockNewBoard";

    /**
     * The codes run from 1 to 6 without gaps, so 0 is not one of them; a caller can use 0 or any
     * value outside 1..6 to detect an unknown code.
     */
    public interface IEnvironmentFB {
        int CHECKLIST_ON_HOLD = 1;
        int CHECKLIST_TO_SYNC = 2;
        int PLATES_OFFLINE = 3;
        int AUCTION_SERVICES = 4;
        int NUM_SERVICES = 5;
        int AVAILABLE_SERVICES = 6;
    }

    public int getId() {return Id; }
    public void setId(int id) { this.Id = id; }

    public int getCompany() {
        return Company;
    }
    public void setCompany(int company) {
        this.Company = company;
    }

    public String getName() {
        return Name;
    }
    public void setName(String name) {
        this.Name = name;
    }

    public String getEmail() {
        return Email;
    }
    public void setEmail(String email) {
        this.Email = email;
    }

    public String getDevice() { return Device; }
    public void setDevice(String device) { this.Device = device; }

    public String getVersion() { return Version; }
    public void setVersion(String version) { this.Version = version; }

    public String getLocation() { return Location; }

    public void setLocation(String location) {
        this.Location = location;
    }

    public String getLastUpdate() { return LastUpdate; }
    public void setLastUpdate(String lastUpdate) { this.LastUpdate = lastUpdate; }

    public String getFlavor() { return Flavor; }
    public void setFlavor(String flavor) { this.Flavor = flavor; }

    public String getPlayer() { return Player; }
    public void setPlayer(String player) { this.Player = player; }

    public String getExternalStorage() {
        return ExternalStorage;
    }

    public void setExternalStorage(String externalStorage) {
        ExternalStorage = externalStorage;
    }

    public String getExternalStorageFree() {
        return ExternalStorageFree;
    }

    public void setExternalStorageFree(String externalStorageFree) {
        ExternalStorageFree = externalStorageFree;
    }

    public String getRamFree() {
        return RamFree;
    }

    public void setRamFree(String ramFree) {
        RamFree = ramFree;
    }

    public Boolean getDebbug() {
        return Debbug;
    }

    public void setDebbug(Boolean debbug) {
        Debbug = debbug;
    }

    public Boolean getDump() {
        return Dump;
    }

    public void setDump(Boolean dump) {
        Dump = dump;
    }

    public int getChecklistsToSync() {
        return ChecklistsToSync;
    }

    public void setChecklistsToSync(int checklistsToSync) {
        ChecklistsToSync = checklistsToSync;
    }

    public int getChecklistsOnHold() {
        return ChecklistsOnHold;
    }

    public void setChecklistsOnHold(int checklistsOnHold) {
        ChecklistsOnHold = checklistsOnHold;
    }

    public int getPlatesOffline() {
        return PlatesOffline;
    }

    public void setPlatesOffline(int platesOffline) {
        PlatesOffline = platesOffline;
    }

    public int getNumServices() {
        return NumServices;
    }

    public void setNumServices(int value) {
        NumServices = value;
    }

    /**
     * The AuctionOnHold accessors behave like the other counter accessors, just written on single
     * lines.
     */
    public int getAuctionOnHold() { return AuctionOnHold; }

    public void setAuctionOnHold(int value) { AuctionOnHold = value; }

    public Boolean getShareScreen() {
        return ShareScreen;
    }

    public void setShareScreen(Boolean shareScreen) {
        ShareScreen = shareScreen;
    }

    public Boolean getMenuShareScreen() {
        return MenuShareScreen;
    }

    public void setMenuShareScreen(Boolean menuShareScreen) {
        MenuShareScreen = menuShareScreen;
    }

    public String getVisionId() {
        return VisionId;
    }

    public void setVisionId(String visionId) {
        VisionId = visionId;
    }

    public String getIdentifyId() {
        return IdentifyId;
    }

    public void setIdentifyId(String identifyId) {
        IdentifyId = identifyId;
    }

    public String getCompanyIdentify() {
        return CompanyIdentify;
    }

    public void setCompanyIdentify(String companyIdentify) {
        CompanyIdentify = companyIdentify;
    }
}
