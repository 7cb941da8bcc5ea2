/*
 * One bill record's detail, with a single flat class shared by withdrawals, transfers, unboxing
 * rewards and payments, so fields one kind doesn't use stay null for the others. Withdrawal
 * records also carry a process list whose entries are ProcessBean steps with a name, a time and a
 * lightup flag. Every value is a read-only String apart from that list and the int flag.
 */
package com.dalrelor.network.bean;

import java.util.List;

/**
 * 账单记录详情（提现、转赠、拆盒奖励、支付）
 * 提现记录另有 bank_name/bank_logo/account（到账卡）、stateStr/desc（状态）、applytime、fee
 * 和 process（三个步骤，lightup 1 为已完成）
 */
public class WithdrawalInnerBean {

    private String sno;
    private String amount;
    private String remarks;
    private String paytime;
    private String group_name;
    private String group_type;
    private String obtain_credit;
    private String obtain_energy;
    private String consume_fee;
    private String bank_name;
    private String bank_logo;
    private String account;
    private String stateStr;
    private String desc;
    private String applytime;
    private String fee;
    /**
     * Null for records that don't carry it, so check before iterating.
     */
    private List<ProcessBean> process;

    public String getSno() {
        return sno;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_type() {
        return group_type;
    }

    public String getObtain_credit() {
        return obtain_credit;
    }

    public String getObtain_energy() {
        return obtain_energy;
    }

    public String getConsume_fee() {
        return consume_fee;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getAccount() {
        return account;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getDesc() {
        return desc;
    }

    public String getApplytime() {
        return applytime;
    }

    public String getFee() {
        return fee;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    public static class ProcessBean {

        private String name;
        private String time;
        /**
         * An int, not a boolean: only 1 marks a step done, so with values 1, 1, 0 the first two
         * steps show as completed.
         */
        private int lightup;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public int getLightup() {
            return lightup;
        }
    }
}
