package com.ixrirel.qbag.model.bean;

/**
 * Reply type of RetrofitHelper.queryInvitedList.
 */
public class InviteList {
}
