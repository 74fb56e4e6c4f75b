/*
 * Models a JSON property payload in which each key, such as "SerialNo", holds an object with a
 * value and a time, and lets the whole tree pass between Android components as a Parcelable. Gson
 * fills the public fields through their @SerializedName keys. The outer writeToParcel and Parcel
 * constructor then stream each nested DTO in one fixed order, and every nested type repeats that
 * pattern for its own fields. Most nested DTOs hold two strings, while the route, LTE and
 * smart-ability entries carry structured values with nullable Integers or a list. toPropertyBean
 * flattens the tree into a PropertyBean, copying the values and never reading any time field.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Each field stays null until Gson sees the matching key or a setter runs. A key absent from the
 * JSON therefore leaves its field null, which the parcel code carries through but toPropertyBean
 * mostly cannot handle.
 */
public class PropertyForHttpBean implements Parcelable {

 /**
  * The annotation strings are the exact, case-sensitive JSON keys. Renaming a Java field is
  * harmless, but editing an annotation string stops Gson from binding that key.
  */
 @SerializedName("LastOnlineTime")
 public LastOnlineTimeDTO lastOnlineTime;
 @SerializedName("AlarmInCount")
 public AlarmInCountDTO alarmInCount;
 @SerializedName("AlarmOutCount")
 public AlarmOutCountDTO alarmOutCount;
 @SerializedName("BuildDate")
 public BuildDateDTO buildDate;
 @SerializedName("ChanNum")
 public ChanNumDTO chanNum;
 @SerializedName("CloudStorage")
 public CloudStorageDTO cloudStorage;
 @SerializedName("DevType")
 public DevTypeDTO devType;
 @SerializedName("DevVersion")
 public DevVersionDTO devVersion;
 @SerializedName("EncryptSwitch")
 public EncryptSwitchDTO encryptSwitch;
 @SerializedName("HardVersion")
 public HardVersionDTO hardVersion;
 @SerializedName("P2PVersion")
 public P2PVersionDTO p2PVersion;
 @SerializedName("SerialNo")
 public SerialNoDTO serialNo;
 @SerializedName("TrafficThreshold")
 public TrafficThresholdDTO trafficThreshold;
 @SerializedName("Vendor")
 public VendorDTO vendor;
 /**
  * SmartAbility is the one entry whose value is a JSON array. It is bound to a List of
  * name-and-version entries instead of a string.
  */
 @SerializedName("SmartAbility")
 public SmartAbilityDTO smartAbility;
 @SerializedName("UpgradeStatus")
 public UpgradeStatusDTO upgradeStatus;
 /**
  * DefaultRouteConfig and NetLteConfig are the two entries whose value is a JSON object rather
  * than a string. toPropertyBean reads both of them behind null checks.
  */
 @SerializedName("DefaultRouteConfig")
 public DefaultRouteConfigDTO defaultRouteConfig;
 @SerializedName("NetLteConfig")
 public NetLteConfigDTO netLteConfig;
 @SerializedName("PermissionSwitch")
 public PermissionSwitchDTO permissionSwitch;
 @SerializedName("SubStreamVideoQuality")
 public SubStreamVideoQualityDTO subStreamVideoQuality;
 @SerializedName("AlarmFrequencyLevel")
 public AlarmFrequencyLevelDTO alarmFrequencyLevel;
 @SerializedName("IpcVersion")
 public IpcVersionDTO ipcVersion;
 @SerializedName("AlarmSwitch")
 public AlarmSwitchDTO alarmSwitch;
 @SerializedName("StreamVideoQuality")
 public StreamVideoQualityDTO streamVideoQuality;
 @SerializedName("MotionDetectSensitivity")
 public MotionDetectSensitivityDTO motionDetectSensitivity;
 /**
  * This last field is also the last item written and read in the parcel. A new field must be added
  * to writeToParcel and to the Parcel constructor at the same position.
  */
 @SerializedName("ImageFlipState")
 public ImageFlipStateDTO imageFlipState;

 /**
  * Gson builds instances through this no-argument constructor, so every field starts null and only
  * keys present in the JSON get assigned.
  */
 public PropertyForHttpBean() {}

 /**
  * Rebuilds the object from a parcel produced by writeToParcel. Parcel is a flat stream with no
  * field names, so the reads must follow the exact write order; one read out of place shifts every
  * later entry onto the wrong type.
  */
 public PropertyForHttpBean(Parcel in) {
  // readParcelable reads the class name that writeParcelable recorded and resolves it with this
  // loader. A null written by the other side comes back as null, so absent entries survive the
  // round trip.
  lastOnlineTime = in.readParcelable(LastOnlineTimeDTO.class.getClassLoader());
  alarmInCount = in.readParcelable(AlarmInCountDTO.class.getClassLoader());
  alarmOutCount = in.readParcelable(AlarmOutCountDTO.class.getClassLoader());
  buildDate = in.readParcelable(BuildDateDTO.class.getClassLoader());
  chanNum = in.readParcelable(ChanNumDTO.class.getClassLoader());
  cloudStorage = in.readParcelable(CloudStorageDTO.class.getClassLoader());
  devType = in.readParcelable(DevTypeDTO.class.getClassLoader());
  devVersion = in.readParcelable(DevVersionDTO.class.getClassLoader());
  encryptSwitch = in.readParcelable(EncryptSwitchDTO.class.getClassLoader());
  hardVersion = in.readParcelable(HardVersionDTO.class.getClassLoader());
  p2PVersion = in.readParcelable(P2PVersionDTO.class.getClassLoader());
  serialNo = in.readParcelable(SerialNoDTO.class.getClassLoader());
  trafficThreshold = in.readParcelable(TrafficThresholdDTO.class.getClassLoader());
  vendor = in.readParcelable(VendorDTO.class.getClassLoader());
  smartAbility = in.readParcelable(SmartAbilityDTO.class.getClassLoader());
  upgradeStatus = in.readParcelable(UpgradeStatusDTO.class.getClassLoader());
  // Only the outer DefaultRouteConfigDTO loader is given here. Its nested ValueDTO is read inside
  // that class's own Parcel constructor.
  defaultRouteConfig = in.readParcelable(DefaultRouteConfigDTO.class.getClassLoader());
  netLteConfig = in.readParcelable(NetLteConfigDTO.class.getClassLoader());
  permissionSwitch = in.readParcelable(PermissionSwitchDTO.class.getClassLoader());
  subStreamVideoQuality = in.readParcelable(SubStreamVideoQualityDTO.class.getClassLoader());
  alarmFrequencyLevel = in.readParcelable(AlarmFrequencyLevelDTO.class.getClassLoader());
  ipcVersion = in.readParcelable(IpcVersionDTO.class.getClassLoader());
  alarmSwitch = in.readParcelable(AlarmSwitchDTO.class.getClassLoader());
  streamVideoQuality = in.readParcelable(StreamVideoQualityDTO.class.getClassLoader());
  motionDetectSensitivity = in.readParcelable(MotionDetectSensitivityDTO.class.getClassLoader());
  imageFlipState = in.readParcelable(ImageFlipStateDTO.class.getClassLoader());
 }

 /**
  * The Parcelable contract requires this public static CREATOR. Parcel finds it by reflection once
  * readParcelable has read this class's name.
  */
 public static final Creator<PropertyForHttpBean> CREATOR = new Creator<PropertyForHttpBean>() {
  @Override
  public PropertyForHttpBean createFromParcel(Parcel in) {
   return new PropertyForHttpBean(in);
  }

  @Override
  public PropertyForHttpBean[] newArray(int size) {
   // Allocates an array whose slots are all null, for Parcel to fill when it unmarshals arrays of
   // this type.
   return new PropertyForHttpBean[size];
  }
 };

 /**
  * Zero means no file descriptors are embedded. Every field in the tree is a string, an Integer, a
  * list or another Parcelable built the same way, so nothing needs the descriptor flag.
  */
 @Override
 public int describeContents() {
  return 0;
 }

 /**
  * Getters return the stored reference itself, so a caller that mutates the returned DTO changes
  * this object as well.
  */
 public AlarmFrequencyLevelDTO getAlarmFrequencyLevel() {
  return alarmFrequencyLevel;
 }

 public AlarmInCountDTO getAlarmInCount() {
  return alarmInCount;
 }

 public AlarmOutCountDTO getAlarmOutCount() {
  return alarmOutCount;
 }

 public AlarmSwitchDTO getAlarmSwitch() {
  return alarmSwitch;
 }

 public BuildDateDTO getBuildDate() {
  return buildDate;
 }

 public ChanNumDTO getChanNum() {
  return chanNum;
 }

 public CloudStorageDTO getCloudStorage() {
  return cloudStorage;
 }

 public DefaultRouteConfigDTO getDefaultRouteConfig() {
  return defaultRouteConfig;
 }

 public DevTypeDTO getDevType() {
  return devType;
 }

 public DevVersionDTO getDevVersion() {
  return devVersion;
 }

 public EncryptSwitchDTO getEncryptSwitch() {
  return encryptSwitch;
 }

 public HardVersionDTO getHardVersion() {
  return hardVersion;
 }

 public ImageFlipStateDTO getImageFlipState() {
  return imageFlipState;
 }

 public IpcVersionDTO getIpcVersion() {
  return ipcVersion;
 }

 public LastOnlineTimeDTO getLastOnlineTime() {
  return lastOnlineTime;
 }

 public MotionDetectSensitivityDTO getMotionDetectSensitivity() {
  return motionDetectSensitivity;
 }

 public NetLteConfigDTO getNetLteConfig() {
  return netLteConfig;
 }

 public P2PVersionDTO getP2PVersion() {
  return p2PVersion;
 }

 public PermissionSwitchDTO getPermissionSwitch() {
  return permissionSwitch;
 }

 public SerialNoDTO getSerialNo() {
  return serialNo;
 }

 public SmartAbilityDTO getSmartAbility() {
  return smartAbility;
 }

 public StreamVideoQualityDTO getStreamVideoQuality() {
  return streamVideoQuality;
 }

 public SubStreamVideoQualityDTO getSubStreamVideoQuality() {
  return subStreamVideoQuality;
 }

 public TrafficThresholdDTO getTrafficThreshold() {
  return trafficThreshold;
 }

 public UpgradeStatusDTO getUpgradeStatus() {
  return upgradeStatus;
 }

 public VendorDTO getVendor() {
  return vendor;
 }

 /**
  * Setters accept null without any check. A null entry is written to the parcel as null, but it
  * makes toPropertyBean throw for every entry except the route and LTE configs.
  */
 public void setAlarmFrequencyLevel(AlarmFrequencyLevelDTO alarmFrequencyLevel) {
  this.alarmFrequencyLevel = alarmFrequencyLevel;
 }

 public void setAlarmInCount(AlarmInCountDTO alarmInCount) {
  this.alarmInCount = alarmInCount;
 }

 public void setAlarmOutCount(AlarmOutCountDTO alarmOutCount) {
  this.alarmOutCount = alarmOutCount;
 }

 public void setAlarmSwitch(AlarmSwitchDTO alarmSwitch) {
  this.alarmSwitch = alarmSwitch;
 }

 public void setBuildDate(BuildDateDTO buildDate) {
  this.buildDate = buildDate;
 }

 public void setChanNum(ChanNumDTO chanNum) {
  this.chanNum = chanNum;
 }

 public void setCloudStorage(CloudStorageDTO cloudStorage) {
  this.cloudStorage = cloudStorage;
 }

 public void setDefaultRouteConfig(DefaultRouteConfigDTO defaultRouteConfig) {
  this.defaultRouteConfig = defaultRouteConfig;
 }

 public void setDevType(DevTypeDTO devType) {
  this.devType = devType;
 }

 public void setDevVersion(DevVersionDTO devVersion) {
  this.devVersion = devVersion;
 }

 public void setEncryptSwitch(EncryptSwitchDTO encryptSwitch) {
  this.encryptSwitch = encryptSwitch;
 }

 public void setHardVersion(HardVersionDTO hardVersion) {
  this.hardVersion = hardVersion;
 }

 public void setImageFlipState(ImageFlipStateDTO imageFlipState) {
  this.imageFlipState = imageFlipState;
 }

 public void setIpcVersion(IpcVersionDTO ipcVersion) {
  this.ipcVersion = ipcVersion;
 }

 public void setLastOnlineTime(LastOnlineTimeDTO lastOnlineTime) {
  this.lastOnlineTime = lastOnlineTime;
 }

 public void setMotionDetectSensitivity(MotionDetectSensitivityDTO motionDetectSensitivity) {
  this.motionDetectSensitivity = motionDetectSensitivity;
 }

 public void setNetLteConfig(NetLteConfigDTO netLteConfig) {
  this.netLteConfig = netLteConfig;
 }

 public void setP2PVersion(P2PVersionDTO p2PVersion) {
  this.p2PVersion = p2PVersion;
 }

 public void setPermissionSwitch(PermissionSwitchDTO permissionSwitch) {
  this.permissionSwitch = permissionSwitch;
 }

 public void setSerialNo(SerialNoDTO serialNo) {
  this.serialNo = serialNo;
 }

 public void setSmartAbility(SmartAbilityDTO smartAbility) {
  this.smartAbility = smartAbility;
 }

 public void setStreamVideoQuality(StreamVideoQualityDTO streamVideoQuality) {
  this.streamVideoQuality = streamVideoQuality;
 }

 public void setSubStreamVideoQuality(SubStreamVideoQualityDTO subStreamVideoQuality) {
  this.subStreamVideoQuality = subStreamVideoQuality;
 }

 public void setTrafficThreshold(TrafficThresholdDTO trafficThreshold) {
  this.trafficThreshold = trafficThreshold;
 }

 public void setUpgradeStatus(UpgradeStatusDTO upgradeStatus) {
  this.upgradeStatus = upgradeStatus;
 }

 public void setVendor(VendorDTO vendor) {
  this.vendor = vendor;
 }

 /**
  * Writes the 26 nested entries in the same order the Parcel constructor reads them. Each
  * writeParcelable records the class name before the contents, which is how the reader picks the
  * matching CREATOR.
  */
 @Override
 public void writeToParcel(Parcel dest, int flags) {
  // flags is passed through unchanged, so nested writers see the same write context as this call,
  // for example PARCELABLE_WRITE_RETURN_VALUE.
  dest.writeParcelable(lastOnlineTime, flags);
  dest.writeParcelable(alarmInCount, flags);
  dest.writeParcelable(alarmOutCount, flags);
  dest.writeParcelable(buildDate, flags);
  dest.writeParcelable(chanNum, flags);
  dest.writeParcelable(cloudStorage, flags);
  dest.writeParcelable(devType, flags);
  dest.writeParcelable(devVersion, flags);
  dest.writeParcelable(encryptSwitch, flags);
  dest.writeParcelable(hardVersion, flags);
  dest.writeParcelable(p2PVersion, flags);
  dest.writeParcelable(serialNo, flags);
  dest.writeParcelable(trafficThreshold, flags);
  dest.writeParcelable(vendor, flags);
  dest.writeParcelable(smartAbility, flags);
  dest.writeParcelable(upgradeStatus, flags);
  dest.writeParcelable(defaultRouteConfig, flags);
  dest.writeParcelable(netLteConfig, flags);
  dest.writeParcelable(permissionSwitch, flags);
  dest.writeParcelable(subStreamVideoQuality, flags);
  dest.writeParcelable(alarmFrequencyLevel, flags);
  dest.writeParcelable(ipcVersion, flags);
  dest.writeParcelable(alarmSwitch, flags);
  dest.writeParcelable(streamVideoQuality, flags);
  dest.writeParcelable(motionDetectSensitivity, flags);
  dest.writeParcelable(imageFlipState, flags);
 }


 /**
  * Binds the "ImageFlipState" object. Both strings are stored raw with no parsing, and
  * toPropertyBean copies only value, into setImageFlipState.
  */
 public static class ImageFlipStateDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public ImageFlipStateDTO() {
  }

  /**
   * Reads value and then time. Both are strings, so swapping this order against writeToParcel
   * would raise no error but would silently exchange the two fields.
   */
  public ImageFlipStateDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<ImageFlipStateDTO> CREATOR = new Creator<ImageFlipStateDTO>() {
   @Override
   public ImageFlipStateDTO createFromParcel(Parcel in) {
    return new ImageFlipStateDTO(in);
   }

   @Override
   public ImageFlipStateDTO[] newArray(int size) {
    return new ImageFlipStateDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  /**
   * readString on the receiving side returns null for a null written here, so either field may
   * legitimately be null after a round trip.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "MotionDetectSensitivity". The level arrives as a string and is kept unparsed, so any
  * numeric use is left to code that reads it later.
  */
 public static class MotionDetectSensitivityDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;
  public MotionDetectSensitivityDTO() {
  }

  /**
   * The value-first order must stay in step with writeToParcel at the bottom of this class.
   */
  public MotionDetectSensitivityDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<MotionDetectSensitivityDTO> CREATOR = new Creator<MotionDetectSensitivityDTO>() {
   @Override
   public MotionDetectSensitivityDTO createFromParcel(Parcel in) {
    return new MotionDetectSensitivityDTO(in);
   }

   @Override
   public MotionDetectSensitivityDTO[] newArray(int size) {
    return new MotionDetectSensitivityDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "StreamVideoQuality". SubStreamVideoQualityDTO has the same layout but its own key and
  * parcel slot, so the two entries are never confused.
  */
 public static class StreamVideoQualityDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public StreamVideoQualityDTO() {
  }

  /**
   * Same two-string order as every plain DTO here: value first, then time.
   */
  public StreamVideoQualityDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<StreamVideoQualityDTO> CREATOR = new Creator<StreamVideoQualityDTO>() {
   @Override
   public StreamVideoQualityDTO createFromParcel(Parcel in) {
    return new StreamVideoQualityDTO(in);
   }

   @Override
   public StreamVideoQualityDTO[] newArray(int size) {
    return new StreamVideoQualityDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "AlarmSwitch". The state is held as a string, and Gson's string adapter turns a JSON
  * boolean or number into text, for example true into "true" and 1 into "1".
  */
 public static class AlarmSwitchDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public AlarmSwitchDTO() {
  }

  /**
   * Mirrors writeToParcel below; a change to one side needs the same change to the other.
   */
  public AlarmSwitchDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<AlarmSwitchDTO> CREATOR = new Creator<AlarmSwitchDTO>() {
   @Override
   public AlarmSwitchDTO createFromParcel(Parcel in) {
    return new AlarmSwitchDTO(in);
   }

   @Override
   public AlarmSwitchDTO[] newArray(int size) {
    return new AlarmSwitchDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "IpcVersion". It is the 22nd entry in the outer parcel, between alarmFrequencyLevel and
  * alarmSwitch, and that slot must not move.
  */
 public static class IpcVersionDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public IpcVersionDTO() {
  }

  public IpcVersionDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<IpcVersionDTO> CREATOR = new Creator<IpcVersionDTO>() {
   @Override
   public IpcVersionDTO createFromParcel(Parcel in) {
    return new IpcVersionDTO(in);
   }

   @Override
   public IpcVersionDTO[] newArray(int size) {
    return new IpcVersionDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "AlarmFrequencyLevel". toPropertyBean forwards only its value, to setAlarmFrequencyLevel,
  * and the time string goes no further than this object.
  */
 public static class AlarmFrequencyLevelDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public AlarmFrequencyLevelDTO() {
  }

  /**
   * Reads the pair in write order. A parcel written by a different field layout would be misread
   * without any error.
   */
  public AlarmFrequencyLevelDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<AlarmFrequencyLevelDTO> CREATOR = new Creator<AlarmFrequencyLevelDTO>() {
   @Override
   public AlarmFrequencyLevelDTO createFromParcel(Parcel in) {
    return new AlarmFrequencyLevelDTO(in);
   }

   @Override
   public AlarmFrequencyLevelDTO[] newArray(int size) {
    return new AlarmFrequencyLevelDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "SubStreamVideoQuality", written to the parcel as the 20th entry, just before
  * alarmFrequencyLevel.
  */
 public static class SubStreamVideoQualityDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public SubStreamVideoQualityDTO() {
  }

  public SubStreamVideoQualityDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<SubStreamVideoQualityDTO> CREATOR = new Creator<SubStreamVideoQualityDTO>() {
   @Override
   public SubStreamVideoQualityDTO createFromParcel(Parcel in) {
    return new SubStreamVideoQualityDTO(in);
   }

   @Override
   public SubStreamVideoQualityDTO[] newArray(int size) {
    return new SubStreamVideoQualityDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "PermissionSwitch". Like the other switches, its state is a raw string, whatever JSON
  * type the server sends.
  */
 public static class PermissionSwitchDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public PermissionSwitchDTO() {
  }

  public PermissionSwitchDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<PermissionSwitchDTO> CREATOR = new Creator<PermissionSwitchDTO>() {
   @Override
   public PermissionSwitchDTO createFromParcel(Parcel in) {
    return new PermissionSwitchDTO(in);
   }

   @Override
   public PermissionSwitchDTO[] newArray(int size) {
    return new PermissionSwitchDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Unlike the string entries, value here is an object. Inside this class the name ValueDTO
  * resolves to its own nested type, not to the ValueDTO under DefaultRouteConfigDTO or
  * SmartAbilityDTO.
  */
 public static class NetLteConfigDTO implements Parcelable {
  @SerializedName("value")
  public ValueDTO value;
  @SerializedName("time")
  public String time;

  public NetLteConfigDTO() {
  }

  /**
   * readParcelable is used instead of readString because value was written with writeParcelable,
   * which puts a class name first. A null value round-trips as null.
   */
  public NetLteConfigDTO(Parcel in) {
   value = in.readParcelable(ValueDTO.class.getClassLoader());
   time = in.readString();
  }

  public static final Creator<NetLteConfigDTO> CREATOR = new Creator<NetLteConfigDTO>() {
   @Override
   public NetLteConfigDTO createFromParcel(Parcel in) {
    return new NetLteConfigDTO(in);
   }

   @Override
   public NetLteConfigDTO[] newArray(int size) {
    return new NetLteConfigDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public ValueDTO getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(ValueDTO value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   // value is written before time, matching the constructor above.
   dest.writeParcelable(value, flags);
   dest.writeString(time);
  }


  /**
   * Binds the LTE status object with keys such as "IMEI", "CCID" and "SignalStrength". The three
   * numeric keys use Integer, so a key missing from the JSON stays null instead of becoming 0.
   */
  public static class ValueDTO implements Parcelable {
   @SerializedName("ServiceInfo")
   public String serviceInfo;
   @SerializedName("LinkStatus")
   public Integer linkStatus;
   @SerializedName("CCID")
   public String ccid;
   @SerializedName("IMEI")
   public String imei;
   @SerializedName("ErrorCode")
   public Integer errorCode;
   @SerializedName("NetInfo")
   public String netInfo;
   @SerializedName("SignalStrength")
   public Integer signalStrength;

   public ValueDTO() {
   }

   /**
    * Reads the seven fields in write order. Each nullable Integer is preceded by a one-byte flag,
    * so skipping a flag read would shift every field after it.
    */
   public ValueDTO(Parcel in) {
    serviceInfo = in.readString();
    // A flag of 0 means the Integer was null and no int follows; any other flag means a four-byte
    // int comes next. For example, linkStatus 2 is stored as byte 1 then int 2, while null is the
    // single byte 0.
    if (in.readByte() == 0) {
     linkStatus = null;
    } else {
     linkStatus = in.readInt();
    }
    ccid = in.readString();
    imei = in.readString();
    // Same flag protocol for errorCode, which sits between imei and netInfo in the stream.
    if (in.readByte() == 0) {
     errorCode = null;
    } else {
     errorCode = in.readInt();
    }
    netInfo = in.readString();
    // signalStrength is the final field, so a mismatch here would leave the next outer entry
    // reading from the wrong offset.
    if (in.readByte() == 0) {
     signalStrength = null;
    } else {
     signalStrength = in.readInt();
    }
   }

   public static final Creator<ValueDTO> CREATOR = new Creator<ValueDTO>() {
    @Override
    public ValueDTO createFromParcel(Parcel in) {
     return new ValueDTO(in);
    }

    @Override
    public ValueDTO[] newArray(int size) {
     return new ValueDTO[size];
    }
   };

   public String getCcid() {
    return ccid;
   }

   public Integer getErrorCode() {
    return errorCode;
   }

   public String getImei() {
    return imei;
   }

   public Integer getLinkStatus() {
    return linkStatus;
   }

   public String getNetInfo() {
    return netInfo;
   }

   public String getServiceInfo() {
    return serviceInfo;
   }

   public Integer getSignalStrength() {
    return signalStrength;
   }

   public void setCcid(String ccid) {
    this.ccid = ccid;
   }

   public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
   }

   public void setImei(String imei) {
    this.imei = imei;
   }

   public void setLinkStatus(Integer linkStatus) {
    this.linkStatus = linkStatus;
   }

   public void setNetInfo(String netInfo) {
    this.netInfo = netInfo;
   }

   public void setServiceInfo(String serviceInfo) {
    this.serviceInfo = serviceInfo;
   }

   public void setSignalStrength(Integer signalStrength) {
    this.signalStrength = signalStrength;
   }

   @Override
   public int describeContents() {
    return 0;
   }

   /**
    * The order is serviceInfo, linkStatus, ccid, imei, errorCode, netInfo, signalStrength,
    * matching the constructor. Strings need no flag because writeString already encodes null.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(serviceInfo);
    // nullable Integers are written as a presence byte followed by the value
    if (linkStatus == null) {
     dest.writeByte((byte) 0);
    } else {
     dest.writeByte((byte) 1);
     // Unboxing happens only in this branch, after the null check, because writeInt on a null
     // Integer would throw NullPointerException.
     dest.writeInt(linkStatus);
    }
    dest.writeString(ccid);
    dest.writeString(imei);
    if (errorCode == null) {
     dest.writeByte((byte) 0);
    } else {
     dest.writeByte((byte) 1);
     dest.writeInt(errorCode);
    }
    dest.writeString(netInfo);
    if (signalStrength == null) {
     dest.writeByte((byte) 0);
    } else {
     dest.writeByte((byte) 1);
     dest.writeInt(signalStrength);
    }
   }
  }
 }

 /**
  * Binds "DefaultRouteConfig", whose value is an object holding a route string and a numeric
  * network type.
  */
 public static class DefaultRouteConfigDTO implements Parcelable {
  @SerializedName("value")
  public ValueDTO value;
  @SerializedName("time")
  public String time;

  public DefaultRouteConfigDTO() {
  }

  /**
   * Same wrapper pattern as NetLteConfigDTO: a class-named nested value first, then the time
   * string.
   */
  public DefaultRouteConfigDTO(Parcel in) {
   value = in.readParcelable(ValueDTO.class.getClassLoader());
   time = in.readString();
  }

  public static final Creator<DefaultRouteConfigDTO> CREATOR = new Creator<DefaultRouteConfigDTO>() {
   @Override
   public DefaultRouteConfigDTO createFromParcel(Parcel in) {
    return new DefaultRouteConfigDTO(in);
   }

   @Override
   public DefaultRouteConfigDTO[] newArray(int size) {
    return new DefaultRouteConfigDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public ValueDTO getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(ValueDTO value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeParcelable(value, flags);
   dest.writeString(time);
  }


  /**
   * Carries "DefaultRoute" and "NetType". netType is an Integer, so an absent key stays null
   * rather than 0.
   */
  public static class ValueDTO implements Parcelable {
   @SerializedName("DefaultRoute")
   public String defaultRoute;
   @SerializedName("NetType")
   public Integer netType;

   public ValueDTO() {
   }

   public ValueDTO(Parcel in) {
    defaultRoute = in.readString();
    // Compact form of the presence-flag read used by the LTE ValueDTO: byte 0 gives null,
    // otherwise an int follows. For example, netType 1 is read back from byte 1 followed by int 1.
    netType = in.readByte() == 0 ? null : in.readInt();
   }

   public static final Creator<ValueDTO> CREATOR = new Creator<ValueDTO>() {
    @Override
    public ValueDTO createFromParcel(Parcel in) {
     return new ValueDTO(in);
    }

    @Override
    public ValueDTO[] newArray(int size) {
     return new ValueDTO[size];
    }
   };

   public String getDefaultRoute() {
    return defaultRoute;
   }

   public Integer getNetType() {
    return netType;
   }

   public void setDefaultRoute(String defaultRoute) {
    this.defaultRoute = defaultRoute;
   }

   public void setNetType(Integer netType) {
    this.netType = netType;
   }

   @Override
   public int describeContents() {
    return 0;
   }

   /**
    * Writes defaultRoute and then the flagged netType, the exact reverse path of the constructor
    * above.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(defaultRoute);
    if (netType == null) {
     dest.writeByte((byte) 0);
    } else {
     dest.writeByte((byte) 1);
     dest.writeInt(netType);
    }
   }
  }
 }

 /**
  * Binds "UpgradeStatus". It sits right after smartAbility in the outer parcel and is copied as a
  * plain string by toPropertyBean.
  */
 public static class UpgradeStatusDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public UpgradeStatusDTO() {
  }

  public UpgradeStatusDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<UpgradeStatusDTO> CREATOR = new Creator<UpgradeStatusDTO>() {
   @Override
   public UpgradeStatusDTO createFromParcel(Parcel in) {
    return new UpgradeStatusDTO(in);
   }

   @Override
   public UpgradeStatusDTO[] newArray(int size) {
    return new UpgradeStatusDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "SmartAbility", whose value is a JSON array. Gson builds the list of nested ValueDTO
  * entries, and a missing or null array leaves value null.
  */
 public static class SmartAbilityDTO implements Parcelable {
  @SerializedName("value")
  public List<ValueDTO> value;
  @SerializedName("time")
  public String time;

  public SmartAbilityDTO() {
  }

  public SmartAbilityDTO(Parcel in) {
   // createTypedArrayList reads the element count written by writeTypedList and calls
   // ValueDTO.CREATOR for each entry. A null list is written as count -1 and comes back as null,
   // so null and empty lists stay distinct.
   value = in.createTypedArrayList(ValueDTO.CREATOR);
   time = in.readString();
  }

  public static final Creator<SmartAbilityDTO> CREATOR = new Creator<SmartAbilityDTO>() {
   @Override
   public SmartAbilityDTO createFromParcel(Parcel in) {
    return new SmartAbilityDTO(in);
   }

   @Override
   public SmartAbilityDTO[] newArray(int size) {
    return new SmartAbilityDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public List<ValueDTO> getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(List<ValueDTO> value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   // writeTypedList writes each element's contents without a class name, which is why the reader
   // must pass ValueDTO.CREATOR explicitly.
   dest.writeTypedList(value);
   dest.writeString(time);
  }


  /**
   * One capability entry with "Name" and "Version". version is an Integer, so a missing number
   * stays null.
   */
  public static class ValueDTO implements Parcelable {
   @SerializedName("Version")
   public Integer version;
   @SerializedName("Name")
   public String name;

   public ValueDTO() {
   }

   public ValueDTO(Parcel in) {
    // Here version comes before name, the reverse of the other ValueDTO types, and it must match
    // writeToParcel below.
    version = in.readByte() == 0 ? null : in.readInt();
    name = in.readString();
   }

   public static final Creator<ValueDTO> CREATOR = new Creator<ValueDTO>() {
    @Override
    public ValueDTO createFromParcel(Parcel in) {
     return new ValueDTO(in);
    }

    @Override
    public ValueDTO[] newArray(int size) {
     return new ValueDTO[size];
    }
   };

   public String getName() {
    return name;
   }

   public Integer getVersion() {
    return version;
   }

   public void setName(String name) {
    this.name = name;
   }

   public void setVersion(Integer version) {
    this.version = version;
   }

   @Override
   public int describeContents() {
    return 0;
   }

   /**
    * Flag byte and optional int for version, then the name string.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
    if (version == null) {
     dest.writeByte((byte) 0);
    } else {
     dest.writeByte((byte) 1);
     dest.writeInt(version);
    }
    dest.writeString(name);
   }
  }
 }

 /**
  * Binds "Vendor", the 14th entry in the outer parcel, just before smartAbility.
  */
 public static class VendorDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public VendorDTO() {
  }

  public VendorDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<VendorDTO> CREATOR = new Creator<VendorDTO>() {
   @Override
   public VendorDTO createFromParcel(Parcel in) {
    return new VendorDTO(in);
   }

   @Override
   public VendorDTO[] newArray(int size) {
    return new VendorDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "TrafficThreshold". The threshold is kept as text, so a value such as "1024" is never
  * parsed here.
  */
 public static class TrafficThresholdDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public TrafficThresholdDTO() {
  }

  public TrafficThresholdDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<TrafficThresholdDTO> CREATOR = new Creator<TrafficThresholdDTO>() {
   @Override
   public TrafficThresholdDTO createFromParcel(Parcel in) {
    return new TrafficThresholdDTO(in);
   }

   @Override
   public TrafficThresholdDTO[] newArray(int size) {
    return new TrafficThresholdDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "SerialNo". Its value is copied unchanged into setSerialNo by toPropertyBean.
  */
 public static class SerialNoDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public SerialNoDTO() {
  }

  public SerialNoDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<SerialNoDTO> CREATOR = new Creator<SerialNoDTO>() {
   @Override
   public SerialNoDTO createFromParcel(Parcel in) {
    return new SerialNoDTO(in);
   }

   @Override
   public SerialNoDTO[] newArray(int size) {
    return new SerialNoDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "P2PVersion". The Java field is named p2PVersion, but the annotation keeps the JSON key
  * exact.
  */
 public static class P2PVersionDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public P2PVersionDTO() {
  }

  public P2PVersionDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<P2PVersionDTO> CREATOR = new Creator<P2PVersionDTO>() {
   @Override
   public P2PVersionDTO createFromParcel(Parcel in) {
    return new P2PVersionDTO(in);
   }

   @Override
   public P2PVersionDTO[] newArray(int size) {
    return new P2PVersionDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "HardVersion", stored as an opaque string with no version comparison done here.
  */
 public static class HardVersionDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public HardVersionDTO() {
  }

  public HardVersionDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<HardVersionDTO> CREATOR = new Creator<HardVersionDTO>() {
   @Override
   public HardVersionDTO createFromParcel(Parcel in) {
    return new HardVersionDTO(in);
   }

   @Override
   public HardVersionDTO[] newArray(int size) {
    return new HardVersionDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "EncryptSwitch". As with the other switches, the state is a string, not a boolean.
  */
 public static class EncryptSwitchDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public EncryptSwitchDTO() {
  }

  public EncryptSwitchDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<EncryptSwitchDTO> CREATOR = new Creator<EncryptSwitchDTO>() {
   @Override
   public EncryptSwitchDTO createFromParcel(Parcel in) {
    return new EncryptSwitchDTO(in);
   }

   @Override
   public EncryptSwitchDTO[] newArray(int size) {
    return new EncryptSwitchDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "DevVersion". It is a separate entry from HardVersion, IpcVersion and P2PVersion, each
  * with its own parcel slot.
  */
 public static class DevVersionDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public DevVersionDTO() {
  }

  public DevVersionDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<DevVersionDTO> CREATOR = new Creator<DevVersionDTO>() {
   @Override
   public DevVersionDTO createFromParcel(Parcel in) {
    return new DevVersionDTO(in);
   }

   @Override
   public DevVersionDTO[] newArray(int size) {
    return new DevVersionDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "DevType", the seventh entry in the outer parcel.
  */
 public static class DevTypeDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public DevTypeDTO() {
  }

  public DevTypeDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<DevTypeDTO> CREATOR = new Creator<DevTypeDTO>() {
   @Override
   public DevTypeDTO createFromParcel(Parcel in) {
    return new DevTypeDTO(in);
   }

   @Override
   public DevTypeDTO[] newArray(int size) {
    return new DevTypeDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "CloudStorage", stored raw as a string, with its time likewise kept but never read by
  * toPropertyBean.
  */
 public static class CloudStorageDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public CloudStorageDTO() {
  }

  public CloudStorageDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<CloudStorageDTO> CREATOR = new Creator<CloudStorageDTO>() {
   @Override
   public CloudStorageDTO createFromParcel(Parcel in) {
    return new CloudStorageDTO(in);
   }

   @Override
   public CloudStorageDTO[] newArray(int size) {
    return new CloudStorageDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "ChanNum". The count stays a string, so "4" arrives as "4" and never as an int.
  */
 public static class ChanNumDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public ChanNumDTO() {
  }

  public ChanNumDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<ChanNumDTO> CREATOR = new Creator<ChanNumDTO>() {
   @Override
   public ChanNumDTO createFromParcel(Parcel in) {
    return new ChanNumDTO(in);
   }

   @Override
   public ChanNumDTO[] newArray(int size) {
    return new ChanNumDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "BuildDate". The date is not parsed, so any format the server sends passes through
  * unchanged.
  */
 public static class BuildDateDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public BuildDateDTO() {
  }

  public BuildDateDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<BuildDateDTO> CREATOR = new Creator<BuildDateDTO>() {
   @Override
   public BuildDateDTO createFromParcel(Parcel in) {
    return new BuildDateDTO(in);
   }

   @Override
   public BuildDateDTO[] newArray(int size) {
    return new BuildDateDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "AlarmOutCount", the string counterpart placed right after AlarmInCount in the parcel.
  */
 public static class AlarmOutCountDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public AlarmOutCountDTO() {
  }

  public AlarmOutCountDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<AlarmOutCountDTO> CREATOR = new Creator<AlarmOutCountDTO>() {
   @Override
   public AlarmOutCountDTO createFromParcel(Parcel in) {
    return new AlarmOutCountDTO(in);
   }

   @Override
   public AlarmOutCountDTO[] newArray(int size) {
    return new AlarmOutCountDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "AlarmInCount", the second entry written to the outer parcel.
  */
 public static class AlarmInCountDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public AlarmInCountDTO() {
  }

  public AlarmInCountDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<AlarmInCountDTO> CREATOR = new Creator<AlarmInCountDTO>() {
   @Override
   public AlarmInCountDTO createFromParcel(Parcel in) {
    return new AlarmInCountDTO(in);
   }

   @Override
   public AlarmInCountDTO[] newArray(int size) {
    return new AlarmInCountDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Binds "LastOnlineTime", the first entry in the outer parcel. Despite its name, it is copied to
  * PropertyBean from value, not from time.
  */
 public static class LastOnlineTimeDTO implements Parcelable {
  @SerializedName("value")
  public String value;
  @SerializedName("time")
  public String time;

  public LastOnlineTimeDTO() {
  }

  public LastOnlineTimeDTO(Parcel in) {
   value = in.readString();
   time = in.readString();
  }

  public static final Creator<LastOnlineTimeDTO> CREATOR = new Creator<LastOnlineTimeDTO>() {
   @Override
   public LastOnlineTimeDTO createFromParcel(Parcel in) {
    return new LastOnlineTimeDTO(in);
   }

   @Override
   public LastOnlineTimeDTO[] newArray(int size) {
    return new LastOnlineTimeDTO[size];
   }
  };

  public String getTime() {
   return time;
  }

  public String getValue() {
   return value;
  }

  public void setTime(String time) {
   this.time = time;
  }

  public void setValue(String value) {
   this.value = value;
  }

  @Override
  public int describeContents() {
   return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(value);
   dest.writeString(time);
  }
 }

 /**
  * Builds a new PropertyBean from the value of each entry. Precondition: every string entry and
  * smartAbility must be non-null, because their getters are dereferenced directly and a missing
  * key ends in NullPointerException; only defaultRouteConfig and netLteConfig are guarded.
  */
 public PropertyBean toPropertyBean() {
  PropertyBean temp = new PropertyBean();
  // If the JSON lacked "LastOnlineTime", this line throws before anything else is copied, and the
  // partly filled bean is never returned.
  temp.setLastOnlineTime(getLastOnlineTime().getValue());
  temp.setAlarmInCount(getAlarmInCount().getValue());
  temp.setAlarmOutCount(getAlarmOutCount().getValue());
  temp.setBuildDate(getBuildDate().getValue());
  temp.setChanNum(getChanNum().getValue());
  temp.setCloudStorage(getCloudStorage().getValue());
  temp.setDevType(getDevType().getValue());
  temp.setDevVersion(getDevVersion().getValue());
  temp.setEncryptSwitch(getEncryptSwitch().getValue());
  temp.setHardVersion(getHardVersion().getValue());
  temp.setP2PVersion(getP2PVersion().getValue());
  temp.setSerialNo(getSerialNo().getValue());
  temp.setTrafficThreshold(getTrafficThreshold().getValue());
  temp.setVendor(getVendor().getValue());
  // getSmartAbility() itself must be non-null, but its list may be null; the check below then
  // yields an empty list rather than null.
  List<SmartAbilityDTO.ValueDTO> smartAbilityDTOS = getSmartAbility().getValue();
  List<PropertyBean.SmartAbilityDTO> _temp = new ArrayList<>();
  if (smartAbilityDTOS != null) {
   // Each source entry becomes a fresh PropertyBean.SmartAbilityDTO with name and version copied,
   // keeping list order; for example, two entries in gives two out in the same positions.
   for (SmartAbilityDTO.ValueDTO valueDTO : smartAbilityDTOS) {
    PropertyBean.SmartAbilityDTO tempSmartAblity = new PropertyBean.SmartAbilityDTO();
    tempSmartAblity.setName(valueDTO.getName());
    tempSmartAblity.setVersion(valueDTO.getVersion());
    _temp.add(tempSmartAblity);
   }
  }
  temp.setSmartAbility(_temp);
  temp.setUpgradeStatus(getUpgradeStatus().getValue());
  // A route object is created and set even when the source is absent, so PropertyBean readers get
  // an object whose fields were never assigned rather than null.
  PropertyBean.DefaultRouteConfigDTO defaultRouteConfig1 = new PropertyBean.DefaultRouteConfigDTO();
  // Both the wrapper and its value must be non-null before the nested getters run; either being
  // null skips the copy.
  if (getDefaultRouteConfig() != null && getDefaultRouteConfig().getValue() != null) {
   defaultRouteConfig1.setDefaultRoute(getDefaultRouteConfig().getValue().getDefaultRoute());
   defaultRouteConfig1.setNetType(getDefaultRouteConfig().getValue().getNetType());
  }
  temp.setDefaultRouteConfig(defaultRouteConfig1);
  // Same guard pattern as the route config: the seven LTE fields are copied only when the wrapper
  // and its value both exist.
  PropertyBean.NetLteConfigDTO netLteConfigDTO = new PropertyBean.NetLteConfigDTO();
  if (getNetLteConfig() != null && getNetLteConfig().getValue() != null) {
   netLteConfigDTO.setCcid(getNetLteConfig().getValue().getCcid());
   netLteConfigDTO.setErrorCode(getNetLteConfig().getValue().getErrorCode());
   netLteConfigDTO.setNetInfo(getNetLteConfig().getValue().getNetInfo());
   netLteConfigDTO.setImei(getNetLteConfig().getValue().getImei());
   netLteConfigDTO.setLinkStatus(getNetLteConfig().getValue().getLinkStatus());
   netLteConfigDTO.setServiceInfo(getNetLteConfig().getValue().getServiceInfo());
   netLteConfigDTO.setSignalStrength(getNetLteConfig().getValue().getSignalStrength());
  }
  temp.setNetLteConfig(netLteConfigDTO);
  // From here on the remaining string entries are dereferenced directly again, so each of their
  // DTOs must be present.
  temp.setPermissionSwitch(getPermissionSwitch().getValue());
  temp.setSubStreamVideoQuality(getSubStreamVideoQuality().getValue());
  temp.setAlarmFrequencyLevel(getAlarmFrequencyLevel().getValue());
  temp.setIpcVersion(getIpcVersion().getValue());
  temp.setAlarmSwitch(getAlarmSwitch().getValue());
  temp.setStreamVideoQuality(getStreamVideoQuality().getValue());
  temp.setMotionDetectSensitivity(getMotionDetectSensitivity().getValue());
  temp.setImageFlipState(getImageFlipState().getValue());
  // The returned bean shares no DTO objects with this one. Strings and Integers are shared by
  // reference, and both types are immutable.
  return temp;
 }
}
