/*
 * Holds one funds-movement record as a mutable bean: identity and timing strings, amounts and
 * balances as BigDecimal, a free-text remark, and four groups of fee-detail fields whose prefixes
 * (byCount, byRate, bySpecification, bySingleAmount) mirror the kinds of billing method. Values
 * arrive either through the no-argument constructor followed by setters, as bean-style binders
 * such as Jackson fill objects, or all at once through the full constructor. Nothing checks the
 * values or how the groups fit together, so any mix of groups may be filled and every field may be
 * null. equals and hashCode cover all 22 fields through the getters, null-safely, and toString
 * prints them all, so two records are equal only when every field matches.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.math.BigDecimal;

@JsonTypeName("CapitalRecord")
public class CapitalRecord {

    /**
     * Every field starts null and none is final, so a record can change after being placed in a
     * hash-based collection, which changes its hashCode from under that collection.
     */
    private String serviceName;
    private String billingSerialNumber;
    /**
     * Kept as text: it is compared and hashed as a string, so two different spellings of the same
     * instant make the records unequal.
     */
    private String transactionTime;
    private String fundType;
    /**
     * Money values use BigDecimal and are stored with whatever scale the source supplied; nothing
     * here rounds or normalises them.
     */
    private BigDecimal transactionAmount;
    private String billingMethod;
    /**
     * balance, rechargeAccountBalance and giftAccountBalance are stored independently; nothing
     * here checks that the two sub-balances add up to balance.
     */
    private BigDecimal balance;
    private BigDecimal rechargeAccountBalance;
    private BigDecimal giftAccountBalance;
    private String remark;

    /**
     * Fee-detail fields in four groups, one per prefix; the class never ties a group to the
     * billingMethod value, so which groups hold values depends entirely on whoever filled the
     * record.
     */
    private String byCountFeeTier;
    private BigDecimal byCountFeePerTransaction;
    /**
     * The only Integer field; equals and hashCode handle it first, ahead of declaration order,
     * while toString keeps it in its declared place.
     */
    private Integer byCountTransactionCount;
    private BigDecimal byRateCumulativeTransactionAmount;
    /**
     * Tier fields are free text; no code here parses, compares or orders tiers.
     */
    private String byRateFeeTier;
    /**
     * Stored exactly as supplied, so 0.0060 and 0.006 are different values to equals even though
     * they are numerically the same.
     */
    private BigDecimal byRateApplicableRate;
    private BigDecimal bySpecificationCurrentWeight;
    private String bySpecificationTonnageTier;
    private BigDecimal bySpecificationFeePerTon;
    private BigDecimal bySingleAmountOrderAmount;
    private String bySingleAmountFeeTier;
    private BigDecimal bySingleAmountFee;

    /**
     * Getters return the stored reference unchanged, null when the field was never set; equals,
     * hashCode and toString read fields through them, so a subclass that overrides a getter
     * changes all three.
     */
    public String getServiceName() {
        return this.serviceName;
    }

    public String getBillingSerialNumber() {
        return this.billingSerialNumber;
    }

    public String getTransactionTime() {
        return this.transactionTime;
    }

    public String getFundType() {
        return this.fundType;
    }

    public BigDecimal getTransactionAmount() {
        return this.transactionAmount;
    }

    public String getBillingMethod() {
        return this.billingMethod;
    }

    public BigDecimal getBalance() {
        return this.balance;
    }

    public BigDecimal getRechargeAccountBalance() {
        return this.rechargeAccountBalance;
    }

    public BigDecimal getGiftAccountBalance() {
        return this.giftAccountBalance;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getByCountFeeTier() {
        return this.byCountFeeTier;
    }

    public BigDecimal getByCountFeePerTransaction() {
        return this.byCountFeePerTransaction;
    }

    public Integer getByCountTransactionCount() {
        return this.byCountTransactionCount;
    }

    public BigDecimal getByRateCumulativeTransactionAmount() {
        return this.byRateCumulativeTransactionAmount;
    }

    public String getByRateFeeTier() {
        return this.byRateFeeTier;
    }

    public BigDecimal getByRateApplicableRate() {
        return this.byRateApplicableRate;
    }

    public BigDecimal getBySpecificationCurrentWeight() {
        return this.bySpecificationCurrentWeight;
    }

    public String getBySpecificationTonnageTier() {
        return this.bySpecificationTonnageTier;
    }

    public BigDecimal getBySpecificationFeePerTon() {
        return this.bySpecificationFeePerTon;
    }

    public BigDecimal getBySingleAmountOrderAmount() {
        return this.bySingleAmountOrderAmount;
    }

    public String getBySingleAmountFeeTier() {
        return this.bySingleAmountFeeTier;
    }

    public BigDecimal getBySingleAmountFee() {
        return this.bySingleAmountFee;
    }

    /**
     * Setters store the argument as given, null included, with no validation or copying; because
     * hashCode reads these fields, calling a setter on a record held in a HashSet or used as a
     * HashMap key leaves it filed under its old hash.
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setBillingSerialNumber(String billingSerialNumber) {
        this.billingSerialNumber = billingSerialNumber;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setBillingMethod(String billingMethod) {
        this.billingMethod = billingMethod;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setRechargeAccountBalance(BigDecimal rechargeAccountBalance) {
        this.rechargeAccountBalance = rechargeAccountBalance;
    }

    public void setGiftAccountBalance(BigDecimal giftAccountBalance) {
        this.giftAccountBalance = giftAccountBalance;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setByCountFeeTier(String byCountFeeTier) {
        this.byCountFeeTier = byCountFeeTier;
    }

    public void setByCountFeePerTransaction(BigDecimal byCountFeePerTransaction) {
        this.byCountFeePerTransaction = byCountFeePerTransaction;
    }

    public void setByCountTransactionCount(Integer byCountTransactionCount) {
        this.byCountTransactionCount = byCountTransactionCount;
    }

    public void setByRateCumulativeTransactionAmount(BigDecimal byRateCumulativeTransactionAmount) {
        this.byRateCumulativeTransactionAmount = byRateCumulativeTransactionAmount;
    }

    public void setByRateFeeTier(String byRateFeeTier) {
        this.byRateFeeTier = byRateFeeTier;
    }

    public void setByRateApplicableRate(BigDecimal byRateApplicableRate) {
        this.byRateApplicableRate = byRateApplicableRate;
    }

    public void setBySpecificationCurrentWeight(BigDecimal bySpecificationCurrentWeight) {
        this.bySpecificationCurrentWeight = bySpecificationCurrentWeight;
    }

    public void setBySpecificationTonnageTier(String bySpecificationTonnageTier) {
        this.bySpecificationTonnageTier = bySpecificationTonnageTier;
    }

    public void setBySpecificationFeePerTon(BigDecimal bySpecificationFeePerTon) {
        this.bySpecificationFeePerTon = bySpecificationFeePerTon;
    }

    public void setBySingleAmountOrderAmount(BigDecimal bySingleAmountOrderAmount) {
        this.bySingleAmountOrderAmount = bySingleAmountOrderAmount;
    }

    public void setBySingleAmountFeeTier(String bySingleAmountFeeTier) {
        this.bySingleAmountFeeTier = bySingleAmountFeeTier;
    }

    public void setBySingleAmountFee(BigDecimal bySingleAmountFee) {
        this.bySingleAmountFee = bySingleAmountFee;
    }
    
    /**
     * Two records are equal when the other object is a CapitalRecord that accepts this one through
     * canEqual and all 22 fields match by null-safe equals; the scan returns false at the first
     * mismatch.
     */
    @Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof CapitalRecord)) return false;
		final CapitalRecord other = (CapitalRecord) o;
		// canEqual is asked of the other object, so a subclass that overrides canEqual to accept
		// only its own type makes equality fail in both directions, keeping equals symmetric.
		if (!other.canEqual(this)) return false;
		// Each block treats two nulls as equal and null against any value as unequal; for example
		// remark null against remark "" returns false.
		final Object this$byCountTransactionCount = this.getByCountTransactionCount();
		final Object other$byCountTransactionCount = other.getByCountTransactionCount();
		if (this$byCountTransactionCount == null ? other$byCountTransactionCount != null : !this$byCountTransactionCount
				.equals(other$byCountTransactionCount))
			return false;
		// The remaining fields follow declaration order from serviceName to bySingleAmountFee; the
		// order only decides which mismatch ends the scan first, never the result.
		final Object this$serviceName = this.getServiceName();
		final Object other$serviceName = other.getServiceName();
		if (this$serviceName == null ? other$serviceName != null : !this$serviceName.equals(other$serviceName))
			return false;
		final Object this$billingSerialNumber = this.getBillingSerialNumber();
		final Object other$billingSerialNumber = other.getBillingSerialNumber();
		if (this$billingSerialNumber == null ? other$billingSerialNumber != null
				: !this$billingSerialNumber.equals(other$billingSerialNumber)) return false;
		final Object this$transactionTime = this.getTransactionTime();
		final Object other$transactionTime = other.getTransactionTime();
		if (this$transactionTime == null ? other$transactionTime != null
				: !this$transactionTime.equals(other$transactionTime))
			return false;
		final Object this$fundType = this.getFundType();
		final Object other$fundType = other.getFundType();
		if (this$fundType == null ? other$fundType != null : !this$fundType.equals(other$fundType)) return false;
		final Object this$transactionAmount = this.getTransactionAmount();
		final Object other$transactionAmount = other.getTransactionAmount();
		// BigDecimal.equals compares scale as well as value, so transactionAmount 5.0 against 5.00
		// returns false here although compareTo would call them equal.
		if (this$transactionAmount == null ? other$transactionAmount != null
				: !this$transactionAmount.equals(other$transactionAmount))
			return false;
		final Object this$billingMethod = this.getBillingMethod();
		final Object other$billingMethod = other.getBillingMethod();
		if (this$billingMethod == null ? other$billingMethod != null
				: !this$billingMethod.equals(other$billingMethod)) return false;
		final Object this$balance = this.getBalance();
		final Object other$balance = other.getBalance();
		if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance)) return false;
		final Object this$rechargeAccountBalance = this.getRechargeAccountBalance();
		final Object other$rechargeAccountBalance = other.getRechargeAccountBalance();
		if (this$rechargeAccountBalance == null ? other$rechargeAccountBalance != null
				: !this$rechargeAccountBalance.equals(other$rechargeAccountBalance))
			return false;
		final Object this$giftAccountBalance = this.getGiftAccountBalance();
		final Object other$giftAccountBalance = other.getGiftAccountBalance();
		if (this$giftAccountBalance == null ? other$giftAccountBalance != null
				: !this$giftAccountBalance.equals(other$giftAccountBalance))
			return false;
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		final Object this$byCountFeeTier = this.getByCountFeeTier();
		final Object other$byCountFeeTier = other.getByCountFeeTier();
		if (this$byCountFeeTier == null ? other$byCountFeeTier != null
				: !this$byCountFeeTier.equals(other$byCountFeeTier))
			return false;
		final Object this$byCountFeePerTransaction = this.getByCountFeePerTransaction();
		final Object other$byCountFeePerTransaction = other.getByCountFeePerTransaction();
		if (this$byCountFeePerTransaction == null ? other$byCountFeePerTransaction != null
				: !this$byCountFeePerTransaction.equals(other$byCountFeePerTransaction))
			return false;
		final Object this$byRateCumulativeTransactionAmount = this.getByRateCumulativeTransactionAmount();
		final Object other$byRateCumulativeTransactionAmount = other.getByRateCumulativeTransactionAmount();
		if (this$byRateCumulativeTransactionAmount == null ? other$byRateCumulativeTransactionAmount != null
				: !this$byRateCumulativeTransactionAmount.equals(other$byRateCumulativeTransactionAmount))
			return false;
		final Object this$byRateFeeTier = this.getByRateFeeTier();
		final Object other$byRateFeeTier = other.getByRateFeeTier();
		if (this$byRateFeeTier == null ? other$byRateFeeTier != null
				: !this$byRateFeeTier.equals(other$byRateFeeTier))
			return false;
		final Object this$byRateApplicableRate = this.getByRateApplicableRate();
		final Object other$byRateApplicableRate = other.getByRateApplicableRate();
		if (this$byRateApplicableRate == null ? other$byRateApplicableRate != null
				: !this$byRateApplicableRate.equals(other$byRateApplicableRate))
			return false;
		final Object this$bySpecificationCurrentWeight = this.getBySpecificationCurrentWeight();
		final Object other$bySpecificationCurrentWeight = other.getBySpecificationCurrentWeight();
		if (this$bySpecificationCurrentWeight == null ? other$bySpecificationCurrentWeight != null
				: !this$bySpecificationCurrentWeight.equals(other$bySpecificationCurrentWeight))
			return false;
		final Object this$bySpecificationTonnageTier = this.getBySpecificationTonnageTier();
		final Object other$bySpecificationTonnageTier = other.getBySpecificationTonnageTier();
		if (this$bySpecificationTonnageTier == null ? other$bySpecificationTonnageTier != null
				: !this$bySpecificationTonnageTier.equals(other$bySpecificationTonnageTier))
			return false;
		final Object this$bySpecificationFeePerTon = this.getBySpecificationFeePerTon();
		final Object other$bySpecificationFeePerTon = other.getBySpecificationFeePerTon();
		if (this$bySpecificationFeePerTon == null ? other$bySpecificationFeePerTon != null
				: !this$bySpecificationFeePerTon.equals(other$bySpecificationFeePerTon))
			return false;
		final Object this$bySingleAmountOrderAmount = this.getBySingleAmountOrderAmount();
		final Object other$bySingleAmountOrderAmount = other.getBySingleAmountOrderAmount();
		if (this$bySingleAmountOrderAmount == null ? other$bySingleAmountOrderAmount != null
				: !this$bySingleAmountOrderAmount.equals(other$bySingleAmountOrderAmount))
			return false;
		final Object this$bySingleAmountFeeTier = this.getBySingleAmountFeeTier();
		final Object other$bySingleAmountFeeTier = other.getBySingleAmountFeeTier();
		if (this$bySingleAmountFeeTier == null ? other$bySingleAmountFeeTier != null
				: !this$bySingleAmountFeeTier.equals(other$bySingleAmountFeeTier))
			return false;
		final Object this$bySingleAmountFee = this.getBySingleAmountFee();
		final Object other$bySingleAmountFee = other.getBySingleAmountFee();
		if (this$bySingleAmountFee == null ? other$bySingleAmountFee != null
				: !this$bySingleAmountFee.equals(other$bySingleAmountFee))
			return false;
		// Reached only after all 22 comparisons pass; a field added to the class needs its own
		// block here and in hashCode, or records differing only in that field will compare equal.
		return true;
	}

	/**
	 * Returns true for any CapitalRecord, subclasses included; a subclass that adds fields should
	 * override it together with equals and hashCode.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof CapitalRecord;
	}

	/**
	 * Folds every field that equals compares, in the same order, into one int, so equal records
	 * always produce equal hashes.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies by 59 and adds the field's hash, or 43 for null; with
		// byCountTransactionCount and serviceName both null the first two steps give 1*59+43 =
		// 102, then 102*59+43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $byCountTransactionCount = this.getByCountTransactionCount();
		// int arithmetic wraps on overflow, which happens within a handful of fields; the result
		// may be negative and is still a valid hash.
		result = result * PRIME + ($byCountTransactionCount == null ? 43 : $byCountTransactionCount.hashCode());
		final Object $serviceName = this.getServiceName();
		result = result * PRIME + ($serviceName == null ? 43 : $serviceName.hashCode());
		final Object $billingSerialNumber = this.getBillingSerialNumber();
		result = result * PRIME + ($billingSerialNumber == null ? 43 : $billingSerialNumber.hashCode());
		final Object $transactionTime = this.getTransactionTime();
		result = result * PRIME + ($transactionTime == null ? 43 : $transactionTime.hashCode());
		final Object $fundType = this.getFundType();
		result = result * PRIME + ($fundType == null ? 43 : $fundType.hashCode());
		final Object $transactionAmount = this.getTransactionAmount();
		result = result * PRIME + ($transactionAmount == null ? 43 : $transactionAmount.hashCode());
		final Object $billingMethod = this.getBillingMethod();
		result = result * PRIME + ($billingMethod == null ? 43 : $billingMethod.hashCode());
		final Object $balance = this.getBalance();
		result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
		final Object $rechargeAccountBalance = this.getRechargeAccountBalance();
		result = result * PRIME + ($rechargeAccountBalance == null ? 43 : $rechargeAccountBalance.hashCode());
		final Object $giftAccountBalance = this.getGiftAccountBalance();
		result = result * PRIME + ($giftAccountBalance == null ? 43 : $giftAccountBalance.hashCode());
		final Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		final Object $byCountFeeTier = this.getByCountFeeTier();
		result = result * PRIME + ($byCountFeeTier == null ? 43 : $byCountFeeTier.hashCode());
		final Object $byCountFeePerTransaction = this.getByCountFeePerTransaction();
		result = result * PRIME + ($byCountFeePerTransaction == null ? 43 : $byCountFeePerTransaction.hashCode());
		final Object $byRateCumulativeTransactionAmount = this.getByRateCumulativeTransactionAmount();
		result = result * PRIME + ($byRateCumulativeTransactionAmount == null ? 43
				: $byRateCumulativeTransactionAmount.hashCode());
		final Object $byRateFeeTier = this.getByRateFeeTier();
		result = result * PRIME + ($byRateFeeTier == null ? 43 : $byRateFeeTier.hashCode());
		final Object $byRateApplicableRate = this.getByRateApplicableRate();
		result = result * PRIME + ($byRateApplicableRate == null ? 43 : $byRateApplicableRate.hashCode());
		final Object $bySpecificationCurrentWeight = this.getBySpecificationCurrentWeight();
		result = result * PRIME
				+ ($bySpecificationCurrentWeight == null ? 43 : $bySpecificationCurrentWeight.hashCode());
		final Object $bySpecificationTonnageTier = this.getBySpecificationTonnageTier();
		result = result * PRIME + ($bySpecificationTonnageTier == null ? 43 : $bySpecificationTonnageTier.hashCode());
		final Object $bySpecificationFeePerTon = this.getBySpecificationFeePerTon();
		result = result * PRIME + ($bySpecificationFeePerTon == null ? 43 : $bySpecificationFeePerTon.hashCode());
		final Object $bySingleAmountOrderAmount = this.getBySingleAmountOrderAmount();
		result = result * PRIME
				+ ($bySingleAmountOrderAmount == null ? 43 : $bySingleAmountOrderAmount.hashCode());
		final Object $bySingleAmountFeeTier = this.getBySingleAmountFeeTier();
		result = result * PRIME + ($bySingleAmountFeeTier == null ? 43 : $bySingleAmountFeeTier.hashCode());
		final Object $bySingleAmountFee = this.getBySingleAmountFee();
		result = result * PRIME + ($bySingleAmountFee == null ? 43 : $bySingleAmountFee.hashCode());
		// String, Integer and BigDecimal hash from their values, so a record with the same
		// contents gives the same hash in every run.
		return result;
	}

	/**
	 * Prints every field as name=value in declaration order, with nulls shown as null and
	 * BigDecimal values through their own toString, which can produce exponent form such as 1E+3
	 * for some scales; balances and serial numbers appear in full wherever this string is logged.
	 */
	@Override
	public String toString() {
		return "CapitalRecord(serviceName=" + this.getServiceName() + ", billingSerialNumber="
				+ this.getBillingSerialNumber() + ", transactionTime=" + this.getTransactionTime() + ", fundType="
				+ this.getFundType() + ", transactionAmount=" + this.getTransactionAmount() + ", billingMethod="
				+ this.getBillingMethod() + ", balance=" + this.getBalance() + ", rechargeAccountBalance="
				+ this.getRechargeAccountBalance() + ", giftAccountBalance=" + this.getGiftAccountBalance()
				+ ", remark=" + this.getRemark() + ", byCountFeeTier=" + this.getByCountFeeTier()
				+ ", byCountFeePerTransaction=" + this.getByCountFeePerTransaction()
				+ ", byCountTransactionCount=" + this.getByCountTransactionCount()
				+ ", byRateCumulativeTransactionAmount=" + this.getByRateCumulativeTransactionAmount()
				+ ", byRateFeeTier=" + this.getByRateFeeTier() + ", byRateApplicableRate="
				+ this.getByRateApplicableRate() + ", bySpecificationCurrentWeight="
				+ this.getBySpecificationCurrentWeight() + ", bySpecificationTonnageTier="
				+ this.getBySpecificationTonnageTier() + ", bySpecificationFeePerTon="
				+ this.getBySpecificationFeePerTon() + ", bySingleAmountOrderAmount="
				+ this.getBySingleAmountOrderAmount() + ", bySingleAmountFeeTier="
				+ this.getBySingleAmountFeeTier() + ", bySingleAmountFee="
				+ this.getBySingleAmountFee() + ")";
	}

	/**
	 * Leaves every field null; Jackson needs this constructor to bind through setters because the
	 * full constructor carries no creator annotation.
	 */
	public CapitalRecord() {
    }

    /**
     * Parameters follow field declaration order exactly, with byCountTransactionCount thirteenth;
     * many neighbours share a type, so passing arguments in another order still compiles and
     * silently stores values in the wrong fields.
     */
    public CapitalRecord(String serviceName, 
    		String billingSerialNumber, 
    		String transactionTime, 
    		String fundType, 
    		BigDecimal transactionAmount, 
    		String billingMethod, 
    		BigDecimal balance, 
    		BigDecimal rechargeAccountBalance,
            BigDecimal giftAccountBalance, 
            String remark, 
            String byCountFeeTier, 
            BigDecimal byCountFeePerTransaction, 
            Integer byCountTransactionCount,
            BigDecimal byRateCumulativeTransactionAmount, 
            String byRateFeeTier, 
            BigDecimal byRateApplicableRate, 
            BigDecimal bySpecificationCurrentWeight, 
            String bySpecificationTonnageTier,
            BigDecimal bySpecificationFeePerTon, 
            BigDecimal bySingleAmountOrderAmount, 
            String bySingleAmountFeeTier, 
            BigDecimal bySingleAmountFee) {
        // Assigns each argument as given, with no null checks, giving the same state as the
        // no-argument constructor followed by all 22 setters.
        this.serviceName = serviceName;
        this.billingSerialNumber = billingSerialNumber;
        this.transactionTime = transactionTime;
        this.fundType = fundType;
        this.transactionAmount = transactionAmount;
        this.billingMethod = billingMethod;
        this.balance = balance;
        this.rechargeAccountBalance = rechargeAccountBalance;
        this.giftAccountBalance = giftAccountBalance;
        this.remark = remark;
        this.byCountFeeTier = byCountFeeTier;
        this.byCountFeePerTransaction = byCountFeePerTransaction;
        this.byCountTransactionCount = byCountTransactionCount;
        this.byRateCumulativeTransactionAmount = byRateCumulativeTransactionAmount;
        this.byRateFeeTier = byRateFeeTier;
        this.byRateApplicableRate = byRateApplicableRate;
        this.bySpecificationCurrentWeight = bySpecificationCurrentWeight;
        this.bySpecificationTonnageTier = bySpecificationTonnageTier;
        this.bySpecificationFeePerTon = bySpecificationFeePerTon;
        this.bySingleAmountOrderAmount = bySingleAmountOrderAmount;
        this.bySingleAmountFeeTier = bySingleAmountFeeTier;
        this.bySingleAmountFee = bySingleAmountFee;
    }
}
