package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Type tag of a message on the bus between the native decoder and Java.
 * ISThriftParams maps each tag to the struct that carries it.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum ThriftMsgType implements TEnum {
  /**
   * No message, or one that could not be read
   */
  Invalid(0),

  /**
   * An EventData message
   */
  EventData(1),

  /**
   * A PartialCodewordSignal message
   */
  PartialCodewordSignal(2),

  /**
   * A DownloadStatusSignal message
   */
  DownloadStatusSignal(3),

  /**
   * A ContentSignal message
   */
  ContentSignal(4),

  /**
   * A PowerDetectorMsg message
   */
  PowerDetectorMsg(5),

  /**
   * A LogSignal message
   */
  LogSignal(6),

  /**
   * A CodewordSignal message
   */
  CodewordSignal(7),

  /**
   * An AudioSignal message
   */
  AudioSignal(8),

  /**
   * A NotificationData message
   */
  NotificationData(9),

  /**
   * A BackgroundData message
   */
  BackgroundData(10),

  /**
   * An AssetMessage message
   */
  AssetMessage(11),

  /**
   * An AssetInfo message
   */
  AssetInfo(12),

  /**
   * An AssetInfoList message
   */
  AssetInfoList(13),

  /**
   * An AssetAction message
   */
  AssetAction(14),

  /**
   * An AssetActionList message
   */
  AssetActionList(15),

  /**
   * A StringRequest message
   */
  StringRequest(16),

  /**
   * A SignDataRequest message
   */
  SignDataRequest(17),

  /**
   * A SignedData message
   */
  SignedData(18),

  /**
   * A ProcessorStatusSignal message
   */
  ProcessorStatusSignal(19),

  /**
   * A GenericProcessorEventSignal message
   */
  GenericProcessorEventSignal(20),

  /**
   * An AMSignal message
   */
  AMSignal(21),

  /**
   * An AMDBSignal message
   */
  AMDBSignal(22),

  /**
   * A RecorderEvent message
   */
  RecorderEvent(23),

  /**
   * A JavascriptMessage message
   */
  JavascriptMessage(24),

  /**
   * A SyncEngineSignal message
   */
  SyncEngineSignal(25),
  ;

  private final int value;

  private ThriftMsgType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static ThriftMsgType findByValue(int value) { 
    switch (value) {
      case 0:
        return Invalid;
      case 1:
        return EventData;
      case 2:
        return PartialCodewordSignal;
      case 3:
        return DownloadStatusSignal;
      case 4:
        return ContentSignal;
      case 5:
        return PowerDetectorMsg;
      case 6:
        return LogSignal;
      case 7:
        return CodewordSignal;
      case 8:
        return AudioSignal;
      case 9:
        return NotificationData;
      case 10:
        return BackgroundData;
      case 11:
        return AssetMessage;
      case 12:
        return AssetInfo;
      case 13:
        return AssetInfoList;
      case 14:
        return AssetAction;
      case 15:
        return AssetActionList;
      case 16:
        return StringRequest;
      case 17:
        return SignDataRequest;
      case 18:
        return SignedData;
      case 19:
        return ProcessorStatusSignal;
      case 20:
        return GenericProcessorEventSignal;
      case 21:
        return AMSignal;
      case 22:
        return AMDBSignal;
      case 23:
        return RecorderEvent;
      case 24:
        return JavascriptMessage;
      case 25:
        return SyncEngineSignal;
      default:
        return null;
    }
  }
}
