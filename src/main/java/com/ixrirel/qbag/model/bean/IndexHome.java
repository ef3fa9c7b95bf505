package com.ixrirel.qbag.model.bean;

/**
 * Reply type of RetrofitHelper.indexHome and indexTaskInfo.
 */
public class IndexHome {
}
